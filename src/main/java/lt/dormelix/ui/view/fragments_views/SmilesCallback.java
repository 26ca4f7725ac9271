package lt.dormelix.ui.view.fragments_views;

/**
 * Told when a smile is picked in one of the smiles tabs.
 */
public interface SmilesCallback {

    void onSmilesClick(String smileName, String smileUrl);
}
