package lt.dormelix.ui.view;

import lt.dormelix.ui.view.fragments_views.FragmentBaseView;

/**
 * One company's column in the comparison of connected companies.
 */
public interface CompareCompaniesView extends FragmentBaseView {
}
