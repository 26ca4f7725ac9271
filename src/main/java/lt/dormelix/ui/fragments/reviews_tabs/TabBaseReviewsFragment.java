/*
 * Abstract base for a review-list tab inside CompanyReviewsActivity. It inflates the reviews
 * layout and wires a RecyclerView adapter, pull-to-refresh and a hideable bottom-sheet menu. User
 * actions go to the presenter returned by the subclass's getPresenter(), and the presenter changes
 * the list back through the ReviewsView methods such as setReviews, addReview, addComment,
 * updateItem and removeItem. Dialog activities collect comment text, a language choice or an
 * edited review, and onActivityResult routes each result by request code either to the presenter
 * or to the host's updateData. The host's mItemPos field is shared state: a comment click or a
 * refresh writes it, and setReviews reads it to restore the scroll position and then clears it.
 */
package lt.dormelix.ui.fragments.reviews_tabs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;

import lt.dormelix.R;
import lt.dormelix.di.Injectable;
import lt.dormelix.entities.Comment;
import lt.dormelix.entities.FileResponse;
import lt.dormelix.entities.Message;
import lt.dormelix.ui.activities.ChatDetailsActivity;
import lt.dormelix.ui.activities.CompanyDetailsActivity;
import lt.dormelix.ui.activities.CompanyReviewCreateActivity;
import lt.dormelix.ui.activities.CompanyReviewsActivity;
import lt.dormelix.ui.adapters.BaseDataHolder;
import lt.dormelix.ui.adapters.ReviewsAdapter;
import lt.dormelix.ui.dialogs.RadioButtonsDialog;
import lt.dormelix.ui.dialogs.TextInputDialog;
import lt.dormelix.ui.dialogs.WebViewActivity;
import lt.dormelix.ui.fragments.BaseFragment;
import lt.dormelix.ui.presenters.fragments_presenters.reviews_tabs.TabBaseReviewsPresenter;
import lt.dormelix.ui.utils.GeneratorFileUrl;
import lt.dormelix.ui.view.PagerUpdateCallback;
import lt.dormelix.ui.view.fragments_views.ReviewsView;
import lt.dormelix.ui.widgets.ImageText;

public abstract class TabBaseReviewsFragment extends BaseFragment implements Injectable, ReviewsView, ReviewsAdapter.OnCommentClickListener {
    /**
     * Request code for the comment text dialog; its value 0 differs from REQUEST_CODE_LANGUAGES
     * (1) and REQUEST_CODE_RESTART (1333), so onActivityResult can tell the three results apart.
     */
    protected final int RESULT_COMMENT_TEXT = 0;
    public static final int REQUEST_CODE_LANGUAGES = 1;
    /**
     * The host activity seen as a PagerUpdateCallback, set in onAttach; it is asked to reload the
     * tab whose index getCurrentTabPosition returns.
     */
    private PagerUpdateCallback activityCallback;
    @BindView(R.id.result_company_list)
    RecyclerView mCommentList;
    @BindView(R.id.placeholder)
    TextView mPlaceholder;
    @BindView(R.id.swipeContainer)
    public SwipeRefreshLayout mSwipeContainer;
    @BindView(R.id.menu_edit)
    ImageText mMenuEdit;
    @BindView(R.id.menu_delete)
    ImageText mMenuDelete;
    @BindView(R.id.cancel)
    TextView mMenuCancel;
    @BindView(R.id.button_container)
    LinearLayout mBottomSheet;
    @BindView(R.id.background)
    ImageView mBackground;
    private BottomSheetBehavior mBottomSheetBehavior;
    /**
     * True while the bottom sheet is expanded; onMenuClick ignores taps then, so an open menu's
     * listeners are not replaced with another message's.
     */
    private boolean mIsItemClicked;
    private ReviewsAdapter adapter;
    /**
     * Message the comment dialog replies to; onCommentClick sets it and onActivityResult reads it
     * when the entered text comes back.
     */
    protected Message mMessage;
    /**
     * Raw response string taken from the fragment arguments by the subclass's providePresenter and
     * handed to the presenter.
     */
    protected String mResponse;
    /**
     * Request code for the review edit screen; a returned result makes the host reload this tab.
     */
    public static final int REQUEST_CODE_RESTART = 1333;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The cast is to CompanyReviewsActivity itself, not only to PagerUpdateCallback,
            // because other methods also read its mItemPos, mGson and repository fields; any other
            // host fails here at attach time.
            activityCallback = (CompanyReviewsActivity) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement activityCallback");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reviews, container, false);
        // Views must be bound before the setup calls below, since each of them uses bound fields.
        ButterKnife.bind(this, view);
        setupRecyclerView();
        setupSwipe();
        setupBottomMenu();
        return view;
    }

    private void setupBottomMenu() {
        mIsItemClicked = false;
        // The sheet starts hidden; setHideable(true) is needed for STATE_HIDDEN to be an allowed
        // state.
        mBottomSheetBehavior = BottomSheetBehavior.from(mBottomSheet);
        mBottomSheetBehavior.setHideable(true);
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        // This callback keeps mIsItemClicked and the dimmed background in step with the sheet,
        // whether it was moved by code or by the user's swipe.
        mBottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View view, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    showHiddenState();
                }
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    showExpandedState();
                }
            }

            @Override
            public void onSlide(View view, float slideOffset) {

            }
        });
        // Cancel only hides the sheet; the STATE_HIDDEN callback then clears the flag and the
        // background tint.
        mMenuCancel.setOnClickListener(view -> mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN));
    }

    private void showHiddenState() {
        mIsItemClicked = false;
        mBackground.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
    }

    private void showExpandedState() {
        mBackground.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorBlackTransparent));
        mIsItemClicked = true;
    }

    private void setupRecyclerView() {
        adapter = new ReviewsAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()
                , LinearLayoutManager.VERTICAL
                , false);
        mCommentList.setLayoutManager(layoutManager);
        adapter.setClickListener(this);
        mCommentList.setAdapter(adapter);
        // The placeholder stays hidden until the presenter calls showPlaceholder.
        mPlaceholder.setVisibility(View.GONE);
    }

    private void setupSwipe() {
        mSwipeContainer.setColorSchemeResources(R.color.orange_normal, R.color.grey);
        mSwipeContainer.setOnRefreshListener(() -> {
            ((CompanyReviewsActivity) getActivity()).mItemPos = 0;
            getPresenter().onRefresh();
        });
    }

    @Override
    public void setReviews(ArrayList<BaseDataHolder> dataHolders, int type) {
        adapter.setData(dataHolders, type);
        // A stored position, for example 5 after commenting on the sixth item, is scrolled to once
        // the new data is set and is then reset to 0 so later updates don't scroll again; 0 means
        // there is nothing to restore.
        if (((CompanyReviewsActivity) getActivity()).mItemPos != 0) {
            mCommentList.scrollToPosition(((CompanyReviewsActivity) getActivity()).mItemPos);
            ((CompanyReviewsActivity) getActivity()).mItemPos = 0;
        }
    }

    @Override
    public void showPlaceholder() {
        mPlaceholder.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyInputError() {
        showError(R.string.feedback_must_be_entered);
    }

    @Override
    public void onCommentClick(Message message, int position) {
        mMessage = message;
        ((CompanyReviewsActivity) getActivity()).mItemPos = position;
        Intent intent = new Intent(getActivity(), TextInputDialog.class);
        intent.putExtra("DialogActivity.title", getString(R.string.comment));
        // The dialog opens with empty text and a comment hint; its result comes back under
        // RESULT_COMMENT_TEXT.
        intent.putExtra("entered_text", "");
        intent.putExtra("entered_hint", getString(R.string.hint_comment));
        intent.putExtra("entered_text_input_type", InputType.TYPE_CLASS_TEXT);
        startActivityForResult(intent, RESULT_COMMENT_TEXT);
    }

    @Override
    public void onTranslateClick(Message message, int position) {
        // Translation without a chosen language passes -1 as the third argument; the path with a
        // chosen language goes through showDialog and then showLanguagePicker instead.
        getPresenter().translate(message, position, -1);
    }

    @Override
    public void onTranslateClick(Comment comment, int position) {
        getPresenter().translate(comment, position, -1);
    }

    @Override
    public void onTranslateOnLanguageClick(Message message, int position) {
        getPresenter().showDialog(message, position);
    }

    @Override
    public void onTranslateOnLanguageClick(Comment comment, int position) {
        getPresenter().showDialog(comment, position);
    }

    @Override
    public void onFileClick(FileResponse file) {
        // The URL is built from the "ratenotes" directory and the file, then opened in
        // WebViewActivity with the file name as its title.
        String url = GeneratorFileUrl.generateUrl(GeneratorFileUrl.getDir("ratenotes")
                , file
                , "ratenotes");
        Log.e("myLog" ,"url " + url);
        startActivity(WebViewActivity.buildIntent(getActivity(), url, file.name));
    }

    @Override
    public void onMenuClick(Message message, int position) {
        // Taps are ignored while the sheet is already expanded.
        if (!mIsItemClicked) {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            // Both listeners are set again each time the sheet opens, so they act on the message
            // that was tapped. Edit sends the message as JSON, made with the host's Gson, together
            // with the presenter's type, company id and manager id.
            mMenuEdit.setOnClickListener(view -> {
                startActivityForResult(CompanyReviewCreateActivity.buildIntent(getActivity()
                        , getPresenter().getType()
                        , getPresenter().getCompanyId()
                        , getPresenter().getManagerID()
                        , ((CompanyReviewsActivity) getActivity()).mGson.toJson(message)), REQUEST_CODE_RESTART);

                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            });
            mMenuDelete.setOnClickListener(view -> {
                // Deletion is left to the presenter, which later removes the row through
                // removeItem.
                getPresenter().deleteMessage(message);
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            });
        }
    }

    @Override
    public void onCompanyClick(long companyId) {
        startActivity(CompanyDetailsActivity.buildIntent(getActivity(), companyId));
    }

    @Override
    public void onUserClick(long userId) {
        getPresenter().openMessenger(userId);
    }

    @Override
    public void addReview(BaseDataHolder data) {
        adapter.addReview(data);
        // After the review is added the list scrolls to the top, and the placeholder is hidden
        // because the list is no longer empty.
        mCommentList.scrollToPosition(0);
        mPlaceholder.setVisibility(View.GONE);
    }

    @Override
    public void addComment(BaseDataHolder comment, int position) {
        adapter.addComment(comment, position);
        // The list scrolls to the review that received the comment.
        mCommentList.scrollToPosition(position);
    }

    @Override
    public void updateItem(BaseDataHolder data, int position) {
        adapter.updateItem(data, position);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case RESULT_COMMENT_TEXT:
                    if (data != null) {
                        hideInputKeyBoard();
                        String comment = data.getStringExtra("entered_text");
                        // Empty text shows a toast instead of sending a comment.
                        if (!comment.isEmpty()) {
                            getPresenter().sendComment(comment, mMessage);
                        } else
                            showToast(R.string.feedback_must_be_entered);
                    }
                    break;
                case REQUEST_CODE_LANGUAGES:
                    if (data != null) {
                        // The selected index defaults to 0 when the extra is missing.
                        int selectedIndex = data.getIntExtra("RadioButtonsDialog_selected_index", 0);
                        getPresenter().translate(selectedIndex);
                    }
                    break;
                case REQUEST_CODE_RESTART:
                    if (data != null) {
                        // The tab is reloaded only when the edit screen returned data with
                        // RESULT_OK.
                        activityCallback.updateData(getCurrentTabPosition());
                    }
                    break;
            }
        }
    }

    @Override
    public void update() {
        // Reload requested by the presenter, done by the host for this tab's index.
        activityCallback.updateData(getCurrentTabPosition());
    }

    @Override
    public void showLanguagePicker(ArrayList<String> languages, int selectedIndex) {
        Intent intent = new Intent(getActivity(), RadioButtonsDialog.class);
        // The title is passed here as a resource id number, while onCommentClick passes an already
        // resolved string.
        intent.putExtra("DialogActivity.title", R.string.title_activity_language);
        intent.putStringArrayListExtra("RadioButtonsDialog_options", languages);
        intent.putExtra("DialogActivity_default_value", selectedIndex);

        startActivityForResult(intent, REQUEST_CODE_LANGUAGES);
    }

    @Override
    public void removeItem(int position) {
        adapter.removeItem(position);
    }

    @Override
    public void openDetails(String chatDetails) {
        startActivity(ChatDetailsActivity.buildChatIntent(getActivity(), chatDetails));
    }

    /**
     * The subclass supplies the presenter; every user action in this class is routed to it.
     */
    protected abstract TabBaseReviewsPresenter getPresenter();

    /**
     * Tab index passed to updateData; the subclasses shown return 0 and 1.
     */
    protected abstract int getCurrentTabPosition();
}
