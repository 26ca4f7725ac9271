package lt.dormelix.entities;

/**
 * Auction or order data of a system chat message. The chat row only switches its layout on the
 * message type, so no value is read from it.
 */
public class Auction {
}
