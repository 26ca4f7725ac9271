package lt.dormelix.ui.view;

/**
 * Company managers list screen.
 */
public interface ManagersListView extends BaseView {
}
