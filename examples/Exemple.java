/**
 * Runs a Systeme with three Processus: four swaps print the current index, then a repeated add and
 * a current after init print their error messages.
 */
public class Exemple {
	
	public static void main(String[] args) throws ErreurSysteme {
		Systeme s = new Systeme();
		Processus[] p = { new Processus(), new Processus(), new Processus() };
		for (Processus x : p)
			s.add(x);
		for (int k = 0; k < 4; k++) {
			s.swap();
			System.out.println("courant : P" + java.util.Arrays.asList(p).indexOf(s.current()));
		}
		try {
			s.add(p[0]);
		} catch (ErreurSysteme e) {
			System.out.println(e.getMessage());
		}
		s.init();
		try {
			s.current();
		} catch (ErreurSysteme e) {
			System.out.println(e.getMessage());
		}
	}

}
