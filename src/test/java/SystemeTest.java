/*
 * JUnit tests of Systeme. Each test gets a fresh Systeme and three Processus because JUnit builds
 * a new instance per test. They expect the first add to become current, later adds to wait,
 * duplicates to throw, and swap to rotate without going back to the previous process.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class SystemeTest {
	
	private Systeme s = new Systeme();
	private Processus a = new Processus(), b = new Processus(), c = new Processus();
	
	@Test
	public void addFirstCurrentNextWaitingRefusesDuplicates() throws ErreurSysteme {
		s.add(a);
		s.add(b);
		assertSame(a, s.current());
		assertTrue(s.getWaiting().contains(b));
		assertThrows(ErreurSysteme.class, () -> s.add(a));
		assertThrows(ErreurSysteme.class, () -> s.add(b));
	}
	
	@Test(expected = ErreurSysteme.class)
	public void currentOnEmptyThrows() throws ErreurSysteme {
		s.current();
	}
	
	@Test
	public void swapNeverPicksLastWhileOthersWait() throws ErreurSysteme {
		s.add(a);
		s.swap();
		// Expects a lone process to stay current after swap with no last recorded.
		assertTrue(s.isCurrent(a) && s.isLast(null));
		s.add(b);
		s.add(c);
		Processus old = s.current(), prev = null;
		for (int k = 0; k < 6; k++) {
			s.swap();
			assertTrue(s.isLast(old) && s.getWaiting().contains(old));
			// prev is the process that was current two swaps ago, so three processes must rotate
			// through all of them.
			assertFalse(s.getWaiting().contains(s.current()) || s.isCurrent(prev));
			assertEquals(2, s.getWaiting().size());
			prev = old;
			old = s.current();
		}
	}
	
	@Test
	public void swapReturnsToSingleLastThenInitEmpties() throws ErreurSysteme {
		s.add(a);
		s.add(b);
		s.swap();
		s.swap();
		assertTrue(s.isCurrent(a) && s.isLast(b));
		s.init();
		assertThrows(ErreurSysteme.class, () -> s.current());
	}

}
