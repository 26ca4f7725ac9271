/*
 * Loads a list of archived broadcasts and hands it to the view. It reads either the user's own
 * paged archive from TrackingRepository or the incoming broadcasts from MessengerRepository,
 * depending on a flag fixed at construction. Each response is turned into a list of
 * MyArchiveBroadcastDataHolder items, and dates are reformatted on the way. Paging state is kept
 * in mPage and mPages, and it is shared by getData, updateMyData, loadNextPage and onRefresh.
 * attachRepository must be called before getData or loadNextPage, because both use the
 * repositories it sets.
 */
package lt.dormelix.ui.presenters.fragments_presenters.archive_broadcast;

import java.util.ArrayList;
import java.util.Collections;

import lt.dormelix.api.data.BroadcastListResponse;
import lt.dormelix.api.data.RouteListResponse;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.repository.TrackingRepository;
import lt.dormelix.ui.adapters.MyArchiveBroadcastAdapter;
import lt.dormelix.ui.presenters.BasePresenter;
import lt.dormelix.ui.utils.DateUtils;
import lt.dormelix.ui.view.fragments_views.MyArchiveBroadcastView;

public class MyArchiveBroadcastPresenter extends BasePresenter<MyArchiveBroadcastView> {

    private TrackingRepository mTrackingRepository;
    private MessengerRepository mMessengerRepository;

    /**
     * Chooses the source: true reads the paged archive, and false reads the incoming broadcast
     * list, which has no paging.
     */
    private boolean mIsMyBroadcasting;

    /**
     * The next page to request. It is taken from the server in getData and then moved one step
     * forward in updateMyData after each non-empty page.
     */
    private int mPage;
    /**
     * The total page count from the last getData response. loadNextPage stops once mPage reaches
     * it.
     */
    private int mPages;

    public MyArchiveBroadcastPresenter(boolean isMyBroadcasting) {

        mIsMyBroadcasting = isMyBroadcasting;
    }

    public void attachRepository(TrackingRepository trackingRepository, MessengerRepository messengerRepository) {

        mTrackingRepository = trackingRepository;
        mMessengerRepository = messengerRepository;
    }

    /**
     * Shows progress while the request runs. doAfterTerminate hides the progress after either
     * success or error, and an empty result shows the placeholder instead of a list.
     */
    public void getData() {

        if (mIsMyBroadcasting) {

            mTrackingRepository.getMyArchiveTranslations(mPage)
                    .map(response -> {

                        mPage = response.total.page;
                        mPages = response.total.pages;

                        return response;
                    })
                    .map(this::updateMyData)
                    .doOnSubscribe(__ -> getViewState().showProgress())
                    .doAfterTerminate(getViewState()::hideProgress)
                    .subscribe(data -> {

                        if (!data.isEmpty()) {

                            getViewState().setData(data);

                        } else {

                            getViewState().showPlaceholder();
                        }
                    }, throwable -> getViewState().showError(throwable.getMessage()));

        } else {

            mMessengerRepository.getBroadcastList()
                    .map(this::updateIncomeData)
                    .doOnSubscribe(__ -> getViewState().showProgress())
                    .doAfterTerminate(getViewState()::hideProgress)
                    .subscribe(data -> {

                        if (data.isEmpty()) {

                            getViewState().showPlaceholder();

                        } else {

                            getViewState().setData(data);
                        }
                    }, throwable -> getViewState().showError(throwable.getMessage()));
        }
    }

    /**
     * Reverses the incoming list in place, keeps only the entries whose status is 1, and formats
     * their dates. A null response or null list gives an empty list.
     */
    private ArrayList<MyArchiveBroadcastAdapter.MyArchiveBroadcastDataHolder> updateIncomeData(BroadcastListResponse response) {

        if (response != null && response.incoming != null) {

            Collections.reverse(response.incoming);
        }

        ArrayList<MyArchiveBroadcastAdapter.MyArchiveBroadcastDataHolder> dataList = new ArrayList<>();

        if (response != null && response.incoming != null && !response.incoming.isEmpty()) {

            for (int i = 0; i < response.incoming.size(); i++) {

                if (response.incoming.get(i).locationBroadcast.status == 1) {

                    // The minutes are computed first, while both dates are still in "yyyy-MM-dd
                    // HH:mm". The two lines that follow overwrite them with display text.
                    response.incoming.get(i).locationBroadcast.time = DateUtils.getMinutesBetweenDates(response.incoming.get(i).locationBroadcast.createDate, response.incoming.get(i).locationBroadcast.finishDate);
                    response.incoming.get(i).locationBroadcast.finishDate = DateUtils.getConvertedDate(response.incoming.get(i).locationBroadcast.finishDate, "yyyy-MM-dd HH:mm", "E, MMM d HH:mm");
                    response.incoming.get(i).locationBroadcast.createDate = DateUtils.getConvertedDate(response.incoming.get(i).locationBroadcast.createDate, "yyyy-MM-dd HH:mm", "E, MMM d HH:mm");

                    dataList.add(new MyArchiveBroadcastAdapter.MyArchiveBroadcastDataHolder(response.incoming.get(i).locationBroadcast));
                }
            }
        }

        return dataList;
    }

    /**
     * Formats every route and, when more pages remain, appends a null holder. A null or empty
     * response gives an empty list and leaves mPage unchanged.
     */
    private ArrayList<MyArchiveBroadcastAdapter.MyArchiveBroadcastDataHolder> updateMyData(RouteListResponse response) {

        ArrayList<MyArchiveBroadcastAdapter.MyArchiveBroadcastDataHolder> dataList = new ArrayList<>();

        if (response != null && response.routes != null && !response.routes.isEmpty()) {

            for (int i = 0; i < response.routes.size(); i++) {

                response.routes.get(i).time = DateUtils.getMinutesBetweenDates(response.routes.get(i).createDate, response.routes.get(i).finishDate);
                response.routes.get(i).finishDate = DateUtils.getConvertedDate(response.routes.get(i).finishDate, "yyyy-MM-dd HH:mm", "E, MMM d HH:mm");
                response.routes.get(i).createDate = DateUtils.getConvertedDate(response.routes.get(i).createDate, "yyyy-MM-dd HH:mm", "E, MMM d HH:mm");

                dataList.add(new MyArchiveBroadcastAdapter.MyArchiveBroadcastDataHolder(response.routes.get(i)));
            }

            // The increment runs only for a non-empty page, so an empty response never moves the
            // paging forward.
            mPage++;

            // a null holder marks that more pages can be loaded
            if (mPage < mPages) {

                dataList.add(new MyArchiveBroadcastAdapter.MyArchiveBroadcastDataHolder(null));
            }
        }

        return dataList;
    }

    /**
     * Does nothing in incoming mode or when mPage has reached mPages. Results are appended with
     * addData, and no progress is shown. Here mPage is only incremented, never reread from the
     * response.
     */
    public void loadNextPage() {

        if (mIsMyBroadcasting && mPage < mPages) {

            mTrackingRepository.getMyArchiveTranslations(mPage)
                    .map(this::updateMyData)
                    .subscribe(data -> {

                        if (!data.isEmpty()) {

                            getViewState().addData(data);

                        } else {

                            // An empty next page switches the view to the placeholder, even if
                            // earlier pages are already shown.
                            getViewState().showPlaceholder();
                        }
                    }, throwable -> getViewState().showError(throwable.getMessage()));
        }
    }

    public void onRefresh() {

        // mPages keeps its old value until the new first response sets it again.
        mPage = 0;

        getData();
    }
}
