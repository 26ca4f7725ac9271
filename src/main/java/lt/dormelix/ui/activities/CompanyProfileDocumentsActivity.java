/*
 * Lists a company's documents: the files arrive as a JSON string in the launching intent, go to a
 * Moxy presenter, and come back as a vertical RecyclerView or a placeholder. Adding goes through
 * the create screen started for a result. Deleting stores the chosen file in the presenter, asks
 * for confirmation, and removes the row when the presenter calls deleteDocument. On back, the
 * presenter's current data is returned to the caller as EXTRA_FILES.
 */
package lt.dormelix.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.google.gson.Gson;

import java.util.ArrayList;

import javax.inject.Inject;

import lt.dormelix.R;
import lt.dormelix.entities.FileResponse;
import lt.dormelix.repository.ProfileRepository;
import lt.dormelix.ui.adapters.CompanyProfileDocumentsAdapter;
import lt.dormelix.ui.dialogs.WebViewActivity;
import lt.dormelix.ui.presenters.CompanyProfileDocumentsPresenter;
import lt.dormelix.ui.utils.Common;
import lt.dormelix.ui.utils.GeneratorFileUrl;
import lt.dormelix.ui.view.CompanyProfileDocumentsView;

public class CompanyProfileDocumentsActivity extends BaseActivity implements CompanyProfileDocumentsView,
        CompanyProfileDocumentsAdapter.OnDocumentClickListener {

    public static String EXTRA_COMPANY_FILES = "CompanyProfileDocumentsActivity.extra_company";
    public static final String EXTRA_FILES = "CompanyProfileDocumentsActivity.extra_need_update";
    /**
     * Used as the request code for the create screen, with 1001 for the delete confirmation; the
     * two must differ because onActivityResult branches on them.
     */
    private final static int RESULT_CODE_DOCUMENTS_ADDED_SUCCESSFULLY = 1000;
    private static final int REQUEST_CODE_REMOVE_ACTION = 1001;

    @BindView(R.id.toolbar)
    protected Toolbar mToolbar;
    @BindView(R.id.menu)
    protected ImageButton menu;
    @BindView(R.id.placeholder)
    protected TextView placeholder;
    @BindView(R.id.result_list)
    protected RecyclerView mResultList;

    @Inject
    ProfileRepository mProfileRepository;

    @InjectPresenter
    CompanyProfileDocumentsPresenter mPresenter;

    /**
     * Moxy calls this to build the presenter. It reads mGson, mLocalStorage and
     * mProfileRepository, so injection must have happened first. A missing extra passes a null
     * json to the presenter.
     */
    @ProvidePresenter
    CompanyProfileDocumentsPresenter providePresenter() {
        String json = getIntent().getStringExtra(EXTRA_COMPANY_FILES);
        return new CompanyProfileDocumentsPresenter(mGson, json, mProfileRepository, mLocalStorage);
    }

    private CompanyProfileDocumentsAdapter mAdapter;

    /**
     * The json string is stored under EXTRA_COMPANY_FILES and read back only in providePresenter.
     */
    public static Intent buildIntent(Context context, String json) {
        Intent intent = new Intent(context, CompanyProfileDocumentsActivity.class);
        intent.putExtra(EXTRA_COMPANY_FILES, json);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_profile_documents);
        // Binding must follow setContentView, because the views are found in the decor view, and
        // must come before the setup calls that use them.
        ButterKnife.bind(this);
        setupToolbar();
        setupRecyclerView();
        menu.setOnClickListener(v -> startActivityForResult(
                CompanyProfileDocumentCreateActivity.buildIntent(this),
                RESULT_CODE_DOCUMENTS_ADDED_SUCCESSFULLY));
    }

    private void setupToolbar() {
        mToolbar.setTitle(getString(R.string.company_documents));
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    private void setupRecyclerView() {
        mAdapter = new CompanyProfileDocumentsAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mResultList.setLayoutManager(linearLayoutManager);
        // Rows report taps to this activity through onFileClick and onDeleteClick.
        mAdapter.setClickListener(this);
        mResultList.setAdapter(mAdapter);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void showPlaceHolder() {
        placeholder.setVisibility(View.VISIBLE);
    }

    @Override
    public void showFileList(ArrayList<FileResponse> files) {
        placeholder.setVisibility(View.GONE);
        mAdapter.setData(files);
    }

    @Override
    public void onDeleteClick(FileResponse file, int position) {
        // The dialog only asks. The file and position are kept in the presenter, and deletion runs
        // later only if onActivityResult sees RESULT_OK with REQUEST_CODE_REMOVE_ACTION.
        Common.showWarningDialog(this, getString(R.string.company_document_file_delete_question, file.name), getString(R.string.delete), true, REQUEST_CODE_REMOVE_ACTION);
        mPresenter.setDeleteFile(file, position);
    }

    @Override
    public void onFileClick(FileResponse file) {
        // Both the directory and the URL use the "company_owner" folder name; the URL opens in
        // WebViewActivity titled with the file name.
        String url = GeneratorFileUrl.generateUrl(GeneratorFileUrl.getDir("company_owner"), file, "company_owner");
        Log.e("myLog", "url " + url);
        startActivity(WebViewActivity.buildIntent(this, url, file.name));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled dialog or create screen, is
        // ignored, which leaves the list and the stored delete target unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case RESULT_CODE_DOCUMENTS_ADDED_SUCCESSFULLY:
                    if (data != null) {
                        Gson gson = new Gson();
                        // If the extra is absent, getStringExtra returns null and Gson returns
                        // null for it, so no refresh happens. The parsed file is only checked for
                        // null; the list is refreshed from the presenter, not by inserting this
                        // file.
                        FileResponse filesResponse = gson.fromJson(data.getStringExtra(
                                "CompanyProfileDocumentCreateActivity.extra_new_file"),
                                FileResponse.class);
                        if (filesResponse != null) {
                            placeholder.setVisibility(View.GONE);
                            mPresenter.updateCompanyData();
                        }
                    }
                    break;
                case REQUEST_CODE_REMOVE_ACTION:
                    mPresenter.deleteFile();
                    break;
            }
        }
    }

    @Override
    public void deleteDocument(int position) {
        mAdapter.removeItem(position);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // The result is set before finish, and RESULT_OK is returned on every back press, even
        // when nothing changed.
        intent.putExtra(EXTRA_FILES, mPresenter.getData());
        setResult(RESULT_OK, intent);
        finish();
        super.onBackPressed();
    }
}
