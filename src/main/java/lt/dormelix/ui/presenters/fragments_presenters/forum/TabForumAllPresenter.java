/*
 * Fetches forum sections from ForumRepository, keeps those with a positive id and shows them, or
 * shows the placeholder when none remain or the call fails.
 */
package lt.dormelix.ui.presenters.fragments_presenters.forum;

import com.arellomobile.mvp.InjectViewState;

import java.util.ArrayList;

import lt.dormelix.api.data.ForumSectionResponse;
import lt.dormelix.entities.ForumSection;
import lt.dormelix.repository.ForumRepository;
import lt.dormelix.ui.presenters.BasePresenter;
import lt.dormelix.ui.view.fragments_views.ForumAllView;

@InjectViewState
public class TabForumAllPresenter extends BasePresenter<ForumAllView> {
    ForumRepository forumRepository;

    /**
     * Stores the repository first because requestData uses it directly, then starts the first
     * load.
     */
    public void attachRepositoryAndGetSections(ForumRepository forumRepository) {
        this.forumRepository = forumRepository;
        requestData();
    }

    /**
     * Sections with an id of zero or below are dropped; ids 4, 0 and -2 leave only section 4.
     */
    private ArrayList<ForumSection> removeOldSections(ForumSectionResponse response){
        ArrayList<ForumSection> sections = new ArrayList<>();
        for (ForumSection section : response.sections) {
            if(section.id > 0)
                sections.add(section);
        }
        return sections;
    }

    public void onRefresh(){
        requestData();
    }

    /**
     * Progress shows on subscription and hides when the call ends either way; onRefresh reruns the
     * whole request.
     */
    private void requestData(){
        forumRepository.getForumSections()
                .doOnSubscribe(disposable -> getViewState().showProgress())
                .doAfterTerminate(getViewState()::hideProgress)
                .map(this::removeOldSections)
                .subscribe(
                        forumSections -> {
                            // Filtering can empty a non-empty response, and that case also shows
                            // the placeholder.
                            if (!forumSections.isEmpty())
                                getViewState().setSections(forumSections);
                            else
                                getViewState().showPlaceholder();
                        },
                        throwable -> {
                            getViewState().showPlaceholder();
                            getViewState().showError(throwable.getMessage());
                        });
    }
    
}
