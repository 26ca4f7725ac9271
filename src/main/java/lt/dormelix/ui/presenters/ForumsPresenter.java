/*
 * Drives a paged list of forum themes, either for one section given as JSON or, when no section is
 * given, for a text search within a section id. requestData loads page mPage with a progress
 * indicator and replaces the list; mPage is reset to 1 on first attach, on a search and on
 * refresh. loadNextPage appends later pages through loadThemes. Both paths pass responses through
 * prepareDataForUI, which cleans headers, marks favourites and adds a trailing null item while
 * more pages remain. totalPages, set by requestData, bounds both that item and paging, and
 * themeClicked records a theme and position so that updateItem can later redraw that row.
 */
package lt.dormelix.ui.presenters;

import com.arellomobile.mvp.InjectViewState;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import lt.dormelix.R;
import lt.dormelix.api.data.ForumThemeResponse;
import lt.dormelix.entities.ForumSection;
import lt.dormelix.entities.ForumTheme;
import lt.dormelix.repository.ForumRepository;
import lt.dormelix.ui.adapters.ForumThemesAdapter.ThemeDataHolder;
import lt.dormelix.ui.utils.StringsUtil;
import lt.dormelix.ui.view.ForumsView;

@InjectViewState
public class ForumsPresenter extends BasePresenter<ForumsView> {

    /**
     * Null when the constructor got no section JSON, which switches every load to search mode.
     */
    private ForumSection mForumSection;
    /**
     * Copied from mForumSection on first attach for getSectionID; stays 0 in search mode.
     */
    private long sectionID;
    /**
     * One-based page of the latest load.
     */
    private int mPage = 1;
    /**
     * Page count from the latest requestData response; loadNextPage and the trailing loading item
     * compare mPage against it.
     */
    private long totalPages;
    private ForumRepository mForumRepository;
    private String mSearchedText;
    /**
     * Section id used only for searches, when mForumSection is null.
     */
    private long mSectionID;
    /**
     * Theme and adapter position of the last click, kept so updateItem can redraw that row.
     */
    private ForumTheme mTheme;
    private int mPosition;

    public ForumsPresenter(ForumRepository forumRepository, Gson gson, String forumSection, String searchedText, long sectionID) {
        mForumRepository = forumRepository;
        mSearchedText = searchedText;
        mSectionID = sectionID;
        // Gson returns null for a null JSON string, which leaves the presenter in search mode.
        mForumSection = gson.fromJson(forumSection, ForumSection.class);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        mPage = 1;

        if (mForumSection != null) {
            getViewState().setTitle(mForumSection.header);
            sectionID = mForumSection.id;
        }

        requestData();
    }

    /**
     * Replaces the query and reloads from page 1; the text only affects results when mForumSection
     * is null.
     */
    public void searchText(String text) {
        mSearchedText = text;
        mPage = 1;
        requestData();
    }

    public void requestData() {

        if (mForumSection != null) {
            mForumRepository.getForumThemesForSection(mForumSection.id, mPage)
                    .map(forumThemeResponse -> {
                        // totalPages must be set before prepareDataForUI runs, because that method
                        // uses it to decide whether to append the loading item.
                        totalPages = forumThemeResponse.pages;
                        return forumThemeResponse;
                    })
                    .compose(getProgressTransformer())
                    .map(this::prepareDataForUI)
                    .subscribe(dataHolders -> {
                                // The trailing null item counts here, so a first page with no
                                // themes but totalPages 2 still reaches setThemes.
                                if (dataHolders.isEmpty()) {
                                    getViewState().showPlaceholder();
                                } else {
                                    // Section results pass no search text, while search results
                                    // below pass mSearchedText.
                                    getViewState().setThemes(dataHolders, null);
                                }
                            }
                            , throwable -> {
                                // On failure the list is replaced by the placeholder before the
                                // message is shown.
                                getViewState().showPlaceholder();
                                getViewState().showError(throwable.getMessage());
                            });
        } else {
            mForumRepository.searchForumThemes(mSectionID, mPage, mSearchedText)
                    .map(forumThemeResponse -> {
                        totalPages = forumThemeResponse.pages;
                        return forumThemeResponse;
                    })
                    .compose(getProgressTransformer())
                    .map(this::prepareDataForUI)
                    .subscribe(dataHolders -> {
                        if (dataHolders.isEmpty()) {
                            getViewState().showPlaceholder();
                        } else {
                            getViewState().setThemes(dataHolders, mSearchedText);
                        }
                    }, throwable -> {
                        getViewState().showPlaceholder();
                        getViewState().showError(throwable.getMessage());
                    });
        }
    }

    /**
     * Builds adapter items from one page: themes without a header are skipped, entities in headers
     * are decoded in place, favourite flags come from the response's favourite ids, and a null
     * holder is appended while more pages remain. The response's own theme objects are modified,
     * not copied.
     */
    private ArrayList<ThemeDataHolder> prepareDataForUI(ForumThemeResponse response) {
        ArrayList<ThemeDataHolder> data = new ArrayList<>();
        // Stays null when the response lists no favourites, so each theme keeps the isFavorite
        // value it arrived with; the set gives constant-time lookups otherwise.
        Set<Long> favorites = null;

        if (response.favorites != null && !response.favorites.isEmpty()) {
            favorites = new HashSet<>(response.favorites);
        }

        for (ForumTheme theme : response.themes) {
            if (theme.header == null) {
                continue;
            }

            // Each decode step runs only when its entity occurs in the header.
            if (theme.header.contains("&quot;")) {
                theme.header = StringsUtil.decodeQuote(theme.header);
            }

            if (theme.header.contains("&amp;")) {
                theme.header = StringsUtil.decodeAmpersant(theme.header);
            }

            if (theme.header.contains("&amp;")) {
                theme.header = StringsUtil.decodeAmpersant(theme.header);
            }

            if (theme.header.contains("&#220;")) {
                theme.header = StringsUtil.decodeUU(theme.header);
            }

            if (theme.header.contains("&gt;")) {
                theme.header = StringsUtil.decodeMoreSymbol(theme.header);
            }

            if (favorites != null) {
                theme.isFavorite = favorites.contains(theme.id);
            }

            data.add(new ThemeDataHolder(theme));
        }

        // E.g. mPage 1 with totalPages 3 appends the null holder, page 3 of 3 does not, and
        // totalPages 0 never adds it.
        if (mPage < totalPages) {
            data.add(new ThemeDataHolder(null));
        }

        return data;
    }

    /**
     * Advances only while pages remain, e.g. from 2 to 3 when totalPages is 3, and then stops at
     * 3.
     */
    public void loadNextPage() {
        if (mPage < totalPages) {
            ++mPage;
            loadThemes();
        }
    }

    /**
     * Appends the page in mPage through addThemes, with no progress transformer and no
     * placeholder; paging stays bounded by totalPages from the last requestData.
     */
    private void loadThemes() {
        if (mForumSection != null) {
            mForumRepository.getForumThemesForSection(mForumSection.id, mPage)
                    .map(this::prepareDataForUI)
                    .subscribe(themes -> getViewState().addThemes(themes),
                            throwable -> getViewState().showError(throwable.getMessage()));
        } else {
            mForumRepository.searchForumThemes(mSectionID, mPage, mSearchedText)
                    .map(this::prepareDataForUI)
                    .subscribe(themes -> getViewState().addThemes(themes),
                            throwable -> getViewState().showError(throwable.getMessage()));
        }

    }

    /**
     * Reads the flag before the request and flips it after any successful call, so the code treats
     * the request as a toggle; it then redraws the row at position and shows the toast matching
     * the new state.
     */
    public void addToFavorite(ForumTheme forumTheme, int position) {
        boolean isFavorite = forumTheme.isFavorite;
        mForumRepository.addForumToFavorite(forumTheme.id)
                .compose(getProgressTransformer())
                .subscribe(dummyObject -> {
                    forumTheme.isFavorite = !isFavorite;
                    getViewState().updateItem(new ThemeDataHolder(forumTheme), position);

                    if (forumTheme.isFavorite) {
                        getViewState().showToast(R.string.forum_added_to_favorite);
                    } else {
                        getViewState().showToast(R.string.forum_removed_from_favorite);
                    }

                }, throwable -> getViewState().showError(throwable.getMessage()));
    }

    /**
     * Returns the id set on first attach, or 0 when no section was given.
     */
    public long getSectionID() {
        return sectionID;
    }

    /**
     * Reloads from page 1 through requestData, replacing the whole list.
     */
    public void onRefresh() {
        mPage = 1;
        requestData();
    }

    public void themeClicked(ForumTheme theme, int adapterPosition) {
        mTheme = theme;
        mPosition = adapterPosition;

        getViewState().openDetails(theme);
    }

    /**
     * Requires an earlier themeClicked call, since mTheme is null until then.
     */
    public void updateItem(boolean isFavorite) {
        mTheme.isFavorite = isFavorite;
        getViewState().updateItem(new ThemeDataHolder(mTheme), mPosition);
    }
}
