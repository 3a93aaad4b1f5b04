/*
 * Holds one current process and a set of waiting ones, and switches between them at random while
 * avoiding the previously swapped-out process. It only does so when another process is waiting.
 * add makes the first process current and rejects duplicates by equals.
 */
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Random;

public class Systeme {
	
	/**
	 * Process swapped out by the latest swap; it stays in waiting and is null after init.
	 */
	private Processus		last 		= null;
	private Processus 		current 	= null;
	private HashSet<Processus> waiting	= new HashSet<Processus>();
	private static Random rand 			= new Random();
	
	
	public void init() {
		last 		= null;
		current 	= null;
		waiting 	= new HashSet<Processus>();
	}
	
	public void add(Processus p) throws ErreurSysteme {
		if (current == null) // Le premier processus ajouté doit etre courant
			current = p;
		else if (current.equals(p) || waiting.contains(p))
			throw new ErreurSysteme("Processus deja existant");
		else
			waiting.add(p);
	}
	
	public Processus current() throws ErreurSysteme {
		if (current == null)
			throw new ErreurSysteme("Pas de processus courant");
		return current;
	}
	
	public void swap() throws ErreurSysteme {
		Processus next;
		int size = waiting.size();
		// With nothing waiting, current and last stay unchanged.
		if (size == 0)
			return;
		// Then the single waiting process is last, so it is the only candidate.
		if (waiting.size() == 1 && last != null) {
			next = last;
		} else {
			// Picks from a copy so removing last leaves waiting intact; e.g. waiting {A,B,C} with
			// last A leaves size 2 and target 0 or 1.
			HashSet<Processus> set = (HashSet<Processus>) waiting.clone();
			if (last != null) {
				set.remove(last);
				size--;
			}
			int target = rand.nextInt(size);
			Iterator<Processus> i = set.iterator();
			for (int j = 0; j != target; ++j)
				i.next();
			next = i.next();
		}
		last = current;
		current = next;
		waiting.remove(current);
		waiting.add(last);
	}
	
	public Collection<Processus> getWaiting() {
		return (Collection<Processus>) waiting.clone();
	}
	
	public boolean isCurrent(Processus p) {
		return current == null ? p == null : current.equals(p);
	}
	
	public boolean isLast(Processus p) {
		return last == null ? p == null : last.equals(p);
	}

}
