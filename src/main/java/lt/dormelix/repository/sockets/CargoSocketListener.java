package lt.dormelix.repository.sockets;

/**
 * Receives each text frame of the messenger socket, on the socket's thread.
 */
public interface CargoSocketListener {

    void onTextReceived(String text);
}
