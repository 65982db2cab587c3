package card;

/**
 * The host of the home carousel's CardAdapter.
 */
public interface CardCallback {
}
