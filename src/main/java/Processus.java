/**
 * Memberless class whose instances differ only by identity, through Object's inherited equals.
 */
public class Processus {
}
