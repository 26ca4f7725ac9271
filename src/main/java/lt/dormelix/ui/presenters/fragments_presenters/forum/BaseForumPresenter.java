/*
 * Loads paged lists of forum themes of one type from ForumRepository and pushes them to the view.
 * requestData starts again at page 1 and bumps a request counter. loadNextPage fetches the next
 * page only while fewer themes are loaded than the server total, and loadThemes drops any answer
 * whose captured counter no longer matches, so a refresh discards pages still in flight. Each
 * response passes through prepareDataForUI, which cleans header entities, sets the favorite and
 * own-theme flags and appends an empty holder while more pages remain. themeClicked remembers a
 * theme and its row so that updateItem can later redraw it.
 */
package lt.dormelix.ui.presenters.fragments_presenters.forum;

import com.arellomobile.mvp.InjectViewState;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import lt.dormelix.R;
import lt.dormelix.api.data.ForumThemeResponse;
import lt.dormelix.entities.ForumTheme;
import lt.dormelix.repository.ForumRepository;
import lt.dormelix.ui.adapters.ForumThemesAdapter;
import lt.dormelix.ui.presenters.BasePresenter;
import lt.dormelix.ui.utils.StringsUtil;
import lt.dormelix.ui.view.fragments_views.BaseForumView;

@InjectViewState
public class BaseForumPresenter extends BasePresenter<BaseForumView> {
    /**
     * List type passed to every repository call; the values 3 and 5 also force flags in
     * prepareDataForUI.
     */
    private int mType;
    private int mPosition;
    private int mPage = 1;
    private boolean mLoadingPage;
    /**
     * Bumped on each requestData; loadThemes compares its captured copy with this value to ignore
     * answers that arrive after a refresh.
     */
    private int mRequestId;
    /**
     * Server total and the count received so far for the current list; comparing them decides
     * whether more pages exist.
     */
    private long totalResults;
    private long loadedResults;
    private ForumTheme mTheme;
    private ForumRepository mForumRepository;


    public BaseForumPresenter(int mType){
        this.mType = mType;
    }

    /**
     * Must run before requestData, loadNextPage or addToFavorite, which call the repository
     * without a null check.
     */
    public void attachRepository(ForumRepository mForumRepository) {
        this.mForumRepository = mForumRepository;
    }

    /**
     * Resets paging and clears mLoadingPage, so an older page load cannot block loadNextPage after
     * a refresh.
     */
    public void requestData() {
        mRequestId++;
        mLoadingPage = false;
        mPage = 1;
        loadedResults = 0;
        mForumRepository.getForumThemes(mType, mPage)
                .map(forumThemeResponse -> {
                    totalResults = forumThemeResponse.total;
                    loadedResults += forumThemeResponse.themes.size();
                    return forumThemeResponse;
                })
                .map(this::prepareDataForUI)
                .doOnSubscribe(disposable -> getViewState().showProgress())
                .doAfterTerminate(getViewState()::hideProgress)
                .subscribe(
                        forumThemes -> {
                            if (forumThemes.isEmpty()) {
                                getViewState().showPlaceholder();
                            } else{
                                getViewState().setThemes(forumThemes, null);
                            }
                        },
                        throwable -> {
                            getViewState().showPlaceholder();
                            getViewState().showError(throwable.getMessage());
                        });
    }

    private void loadThemes(){
        mLoadingPage = true;
        // Captured so that answers arriving after a refresh are seen as stale when compared with
        // mRequestId.
        final int requestId = mRequestId;
        mForumRepository.getForumThemes(mType, mPage)
                .map(forumThemeResponse -> {
                    // A stale page must not add to the count of the fresh list.
                    if (requestId == mRequestId)
                        loadedResults += forumThemeResponse.themes.size();
                    return forumThemeResponse;
                })
                .map(this::prepareDataForUI)
                .subscribe(forumThemes -> {
                        if (requestId != mRequestId)
                            return;
                        mLoadingPage = false;
                        getViewState().addThemes(forumThemes);
                }, throwable -> {
                        if (requestId != mRequestId)
                            return;
                        mLoadingPage = false;
                        // Undoes the increment from loadNextPage, so the next call retries the
                        // same page.
                        mPage--;
                        getViewState().showError(throwable.getMessage());
                });
    }

    /**
     * Builds adapter holders from a response and changes each theme in place.
     */
    private ArrayList<ForumThemesAdapter.ThemeDataHolder> prepareDataForUI(ForumThemeResponse response){
        ArrayList<ForumThemesAdapter.ThemeDataHolder> holders = new ArrayList<>();
        // A null or empty favorites list leaves ids null, so isFavorite keeps its parsed value,
        // except for type 5.
        Set<Long> ids = null;
        if (response.favorites != null && !response.favorites.isEmpty()) {
            ids = new HashSet<>(response.favorites);
        }

        for (ForumTheme theme : response.themes) {
            if (theme.header.contains("&quot;"))
                theme.header = StringsUtil.decodeQuote(theme.header);
            if (theme.header.contains("&amp;"))
                theme.header = StringsUtil.decodeAmpersant(theme.header);
            // The check repeats, so a header that still holds "&amp;" after the first decode goes
            // through decodeAmpersant again.
            if (theme.header.contains("&amp;"))
                theme.header = StringsUtil.decodeAmpersant(theme.header);
            if (theme.header.contains("&#220;"))
                theme.header = StringsUtil.decodeUU(theme.header);
            if (theme.header.contains("&gt;"))
                theme.header = StringsUtil.decodeMoreSymbol(theme.header);
            // Type 3 marks every theme as the user's own; type 5 marks every theme as a favorite
            // and skips the favorites set.
            if (mType == 3)
                theme.isMyTheme = true;
            if (mType == 5)
                theme.isFavorite = true;
            else if (ids != null)
                theme.isFavorite = ids.contains(theme.id);
            holders.add(new ForumThemesAdapter.ThemeDataHolder(theme));
        }

        // Empty holder marks that more pages can be loaded
        if (loadedResults < totalResults) {
            holders.add(new ForumThemesAdapter.ThemeDataHolder(null));
        }

        return holders;
    }

    /**
     * Skipped while a page load is running or once all results are in, so scrolling can call it
     * repeatedly.
     */
    public void loadNextPage(){
        if(!mLoadingPage && loadedResults < totalResults){
            mPage++;
            loadThemes();
        }
    }

    /**
     * The flag is flipped from its value before the call, so each success toggles it, and the
     * toast follows the new state.
     */
    public void addToFavorite(ForumTheme item, int position){
        boolean wasFavorite = item.isFavorite;
        mForumRepository.addForumToFavorite(item.id)
                .compose(getProgressTransformer())
                .subscribe(forumFavoriteResponse -> {
                    item.isFavorite = !wasFavorite;
                    getViewState().updateItem(new ForumThemesAdapter.ThemeDataHolder(item), position);

                    if(item.isFavorite)
                        getViewState().showToast(R.string.forum_added_to_favorite);
                    else
                        getViewState().showToast(R.string.forum_removed_from_favorite);
                }, throwable -> getViewState().showError(throwable.getMessage()));
    }

    public void onRefresh() {
        requestData();
    }

    /**
     * Remembers the opened theme and its row so updateItem can apply a change made after
     * openDetails.
     */
    public void themeClicked(ForumTheme theme, int position){
        this.mTheme = theme;
        this.mPosition = position;
        getViewState().openDetails(theme);
    }

    /**
     * Applies the flag to the theme stored by themeClicked and redraws the row at the stored
     * position.
     */
    public void updateItem(boolean isFavorite){
        if(mTheme != null)
            mTheme.isFavorite = isFavorite;
        getViewState().updateItem(new ForumThemesAdapter.ThemeDataHolder(mTheme), mPosition);
    }
}
