/*
 * Archived-broadcast screen contract with only the BaseView calls.
 */
package lt.dormelix.ui.view;

public interface ArchiveBroadcastView extends BaseView {
}
