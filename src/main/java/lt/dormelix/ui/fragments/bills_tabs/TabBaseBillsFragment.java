/*
 * Abstract base for the bill list tabs of CompanyBillsActivity. Subclasses supply the presenter
 * and their tab position. It shows the bills in a list with pull-to-refresh and opens a shared
 * bottom-sheet menu when a bill or its edit action is tapped. The menu starts dispute, payment or
 * edit screens for a result. The fragment reads the host activity's Gson instance, local storage,
 * company id and managers, so it works only inside CompanyBillsActivity. A successful result from
 * any of the three screens asks the host to reload this tab through PagerUpdateCallback.
 */
package lt.dormelix.ui.fragments.bills_tabs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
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
import lt.dormelix.entities.AccountSession;
import lt.dormelix.entities.DebtReport;
import lt.dormelix.entities.FileResponse;
import lt.dormelix.ui.activities.BillDisputeActivity;
import lt.dormelix.ui.activities.BillPayActivity;
import lt.dormelix.ui.activities.ChatDetailsActivity;
import lt.dormelix.ui.activities.CompanyBillsActivity;
import lt.dormelix.ui.activities.CompanyDetailsActivity;
import lt.dormelix.ui.activities.NewBillActivity;
import lt.dormelix.ui.adapters.BillsAdapter;
import lt.dormelix.ui.dialogs.WebViewActivity;
import lt.dormelix.ui.fragments.BaseFragment;
import lt.dormelix.ui.presenters.fragments_presenters.bills_tabs.TabBaseBillsPresenter;
import lt.dormelix.ui.utils.GeneratorFileUrl;
import lt.dormelix.ui.utils.SpanUtils;
import lt.dormelix.ui.view.PagerUpdateCallback;
import lt.dormelix.ui.view.fragments_views.BillsView;
import lt.dormelix.ui.widgets.ImageText;

public abstract class TabBaseBillsFragment extends BaseFragment implements BillsView, BillsAdapter.OnBillClickListener, Injectable {

    /**
     * Request codes tell onActivityResult which menu screen returned. All three lead to the same
     * reload.
     */
    private static final int DISPUTE_REQUEST = 101;
    private static final int PAY_REQUEST = 102;
    private static final int EDIT_REQUEST = 103;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.background)
    ImageView mBackground;
    @BindView(R.id.result_company_list)
    RecyclerView mBillsList;
    @BindView(R.id.placeholder)
    TextView mPlaceholder;
    @BindView(R.id.reviews_size)
    TextView mSizeV;
    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout mSwipeContainer;

    protected String mResponse;

    @BindView(R.id.button_container)
    LinearLayout mBottomSheet;
    @BindView(R.id.menu_dispute)
    ImageText mMenuDispute;
    @BindView(R.id.menu_pay)
    ImageText mMenuPay;
    @BindView(R.id.menu_cancel)
    TextView mMenuCancel;

    /**
     * Written by the menu actions with the adapter position of the bill they act on.
     */
    private int mPosition;

    abstract protected TabBaseBillsPresenter getPresenter();

    /**
     * True while the bottom sheet is expanded. Bill and edit taps are ignored then, so the menu is
     * not rebuilt underneath itself.
     */
    private boolean mIsItemClicked;
    private BillsAdapter mAdapter;
    private PagerUpdateCallback activityCallback;

    private BottomSheetBehavior mBottomSheetBehavior;

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        try {
            // The host is cast to CompanyBillsActivity and stored as PagerUpdateCallback. Any
            // other host fails here with a message that names it.
            activityCallback = (CompanyBillsActivity) context;
        } catch (final ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement activityCallback");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bills, container, false);

        ButterKnife.bind(this, view);
        setupRecyclerView();
        setupBottomMenu();
        setupSwipe();

        return view;
    }

    private void setupRecyclerView() {
        mAdapter = new BillsAdapter();
        mAdapter.setClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);

        mBillsList.setLayoutManager(linearLayoutManager);
        mBillsList.setAdapter(mAdapter);
        mPlaceholder.setVisibility(View.GONE);
    }

    private void setupBottomMenu() {
        mIsItemClicked = false;
        // The sheet starts hidden and may be hidden again, so it only appears after a tap on a
        // bill.
        mBottomSheetBehavior = BottomSheetBehavior.from(mBottomSheet);
        mBottomSheetBehavior.setHideable(true);
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        mBottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // Hidden and expanded are the only states handled. They toggle the dimmed
                // background and the mIsItemClicked flag.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    showHiddenState();
                }
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    showExpandedState();
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }
        });

        mMenuCancel.setOnClickListener(v -> {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        });
    }

    private void setupSwipe() {
        mSwipeContainer.setColorSchemeResources(R.color.orange_normal, R.color.grey);
        mSwipeContainer.setOnRefreshListener(() -> {
            getPresenter().onRefresh();
        });
    }

    @Override
    public void setBills(ArrayList<DebtReport> result, AccountSession userData) {
        mAdapter.setData(result, userData);
        if (result != null && !result.isEmpty()) {
            mPlaceholder.setVisibility(View.GONE);
        }
    }

    @Override
    public void setBillsSize(String size) {
        // Combines the result_size label with the given size into one styled text.
        mSizeV.setText(SpanUtils.getGreySizeText(getString(R.string.result_size), size));
    }

    @Override
    public void showPlaceholder() {
        mPlaceholder.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBillClick(DebtReport report, int position) {
        if (!mIsItemClicked) {
            // Visibility is restored because onEditClick hides this slot for bills the user did
            // not create.
            mMenuDispute.setVisibility(View.VISIBLE);
            mMenuDispute.setImage(R.drawable.decline);
            mMenuDispute.setText(R.string.bill_dispute);
            // Listeners are replaced on every tap, so they act on this tap's report and position.
            // The report travels to the next screen as JSON made with the host's Gson.
            mMenuDispute.setOnClickListener(v -> {
                mPosition = position;
                startActivityForResult(BillDisputeActivity.buildIntent(getActivity(), ((CompanyBillsActivity) getActivity()).mGson.toJson(report)), DISPUTE_REQUEST);
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            });
            mMenuPay.setText(R.string.bill_pay);
            mMenuPay.setOnClickListener(v -> {
                mPosition = position;
                startActivityForResult(BillPayActivity.buildIntent(getActivity(), ((CompanyBillsActivity) getActivity()).mGson.toJson(report)), PAY_REQUEST);
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            });
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void onFileClick(FileResponse file) {
        // The file URL is built from the "debts" directory and the file, then opened in
        // WebViewActivity with the file's name.
        String url = GeneratorFileUrl.generateUrl(GeneratorFileUrl.getDir("debts"), file, "debts");
        Log.e("myLog", "url " + url);
        startActivity(WebViewActivity.buildIntent(getActivity(), url, file.name));
    }

    /**
     * Reuses the same two menu slots as onBillClick. The first slot becomes an edit action or is
     * hidden, and the second slot gets the bill_payed text but still opens BillPayActivity under
     * PAY_REQUEST.
     */
    @Override
    public void onEditClick(DebtReport report, int position) {
        if (!mIsItemClicked) {

            // only the author of the bill may edit it
            if (((CompanyBillsActivity) getActivity()).mLocalStorage.getUserData().userID == report.userAccount.id) {
                mMenuDispute.setVisibility(View.VISIBLE);
                mMenuDispute.setImage(R.drawable.ic_edit);
                mMenuDispute.setText(R.string.offer_control_action);
                mMenuDispute.setOnClickListener(v -> {
                    mPosition = position;
                    // The edit screen is NewBillActivity, given the host's company id, its
                    // managers and the bill as JSON, and it reports back under EDIT_REQUEST.
                    startActivityForResult(NewBillActivity.buildIntent(getActivity(), ((CompanyBillsActivity) getActivity()).mCompanyID, ((CompanyBillsActivity) getActivity()).mManagers, ((CompanyBillsActivity) getActivity()).mGson.toJson(report)), EDIT_REQUEST);
                    mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                });
            } else {
                mMenuDispute.setVisibility(View.GONE);
            }

            mMenuPay.setText(R.string.bill_payed);
            mMenuPay.setOnClickListener(v -> {
                mPosition = position;
                startActivityForResult(BillPayActivity.buildIntent(getActivity(), ((CompanyBillsActivity) getActivity()).mGson.toJson(report)), PAY_REQUEST);
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            });

            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void onCompanyClick(long id) {
        startActivity(CompanyDetailsActivity.buildIntent(getActivity(), id));
    }

    @Override
    public void onUserClick(long id) {
        // The presenter handles opening the messenger for the user. openDetails below is the view
        // callback that opens a chat room by id.
        getPresenter().openMessenger(id);
    }

    private void showHiddenState() {
        mIsItemClicked = false;
        // A transparent background removes the dim overlay once the sheet is gone.
        mBackground.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
    }

    private void showExpandedState() {
        mBackground.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorBlackTransparent));
        mIsItemClicked = true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results that are not RESULT_OK, such as a cancelled screen, trigger no reload. Unknown
        // request codes are ignored as well.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case DISPUTE_REQUEST:
                    activityCallback.updateData(getCurrentTabPosition());
                    break;
                case PAY_REQUEST:
                    activityCallback.updateData(getCurrentTabPosition());
                    break;
                case EDIT_REQUEST:
                    activityCallback.updateData(getCurrentTabPosition());
                    break;
            }
        }
    }

    /**
     * Tab index passed to the host so that it reloads only this page.
     */
    protected abstract int getCurrentTabPosition();

    @Override
    public void update() {
        // Same reload path as a successful menu result, started from outside this fragment.
        activityCallback.updateData(getCurrentTabPosition());
    }

    @Override
    public void openDetails(String roomId) {
        startActivity(ChatDetailsActivity.buildChatIntent(getActivity(), roomId));
    }
}
