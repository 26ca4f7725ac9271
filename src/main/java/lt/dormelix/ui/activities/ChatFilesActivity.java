/*
 * Lists the files attached to one chat and lets the user download or open them. The presenter,
 * created from the chat and request ids in the launching intent, pushes data back through
 * requestData or showEmptyView. A click on a row stores the attachment in the presenter and starts
 * a download, after asking for a runtime permission on newer Android versions. A finished download
 * shows a success dialog whose result reopens the file through a FileProvider content URI; a file
 * that is already downloaded is opened straight away.
 */
package lt.dormelix.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

import lt.dormelix.R;
import lt.dormelix.entities.ChatAttachment;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.ui.adapters.BaseDataHolder;
import lt.dormelix.ui.adapters.ChatFilesAdapter;
import lt.dormelix.ui.presenters.ChatFilesPresenter;
import lt.dormelix.ui.utils.Common;
import lt.dormelix.ui.utils.LocalFilesHelper;
import lt.dormelix.ui.utils.NewAttachHelper;
import lt.dormelix.ui.view.ChatFilesView;

public class ChatFilesActivity extends BaseActivity implements ChatFilesView, ChatFilesAdapter.OnFilesClickListener {

    /**
     * Passed to the success dialog in downloadingCompleted and matched in onActivityResult; the
     * two places must keep the same value.
     */
    public static final int REQUEST_CODE_FILES_FOLDER = 1114;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.empty_text)
    TextView emptyView;
    @BindView(R.id.files_list)
    RecyclerView mRecyclerView;

    @Inject
    Gson mGson;
    @Inject
    MessengerRepository mMessengerRepository;

    @Inject
    NewAttachHelper mAttachHelper;

    @InjectPresenter
    ChatFilesPresenter mPresenter;

    private ChatFilesAdapter mAdapter;
    /**
     * Row of the most recently clicked file. If a second file is clicked before the first download
     * finishes, the completion refreshes the second row.
     */
    private int filePosition;

    @ProvidePresenter
    ChatFilesPresenter providePresenter() {
        // A missing extra reads as 0 for both the chat id and the request id, so the presenter
        // gets 0 rather than an error.
        final long chatId = getIntent().getLongExtra("ChatFilesView.EXTRA_CHAT_ID", 0);
        final long requestId = getIntent().getLongExtra("ChatFilesView.EXTRA_REQUEST_ID", 0);
        // Uses the injected repository and local storage, so member injection must already have
        // run when the framework asks for the presenter.
        return new ChatFilesPresenter(chatId, requestId, mMessengerRepository, mLocalStorage);
    }

    /**
     * The extra keys written here must stay identical to the ones read in providePresenter.
     */
    public static Intent buildIntent(final Context context, final long chatId, final long requestId) {
        Intent intent = new Intent(context, ChatFilesActivity.class);
        intent.putExtra("ChatFilesView.EXTRA_CHAT_ID", chatId);
        intent.putExtra("ChatFilesView.EXTRA_REQUEST_ID", requestId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, because the bound fields are
        // looked up in it.
        setContentView(R.layout.activity_chat_files);
        ButterKnife.bind(this);
        setupToolbar();
        // The adapter is created here and requestData relies on it, so this must happen before the
        // presenter delivers data.
        setupRecyclerView();
        // Hands the activity to the attach helper, which the permission check and request below
        // rely on.
        mAttachHelper.attachActivity(this);
    }

    private void setupRecyclerView() {
        mAdapter = new ChatFilesAdapter();
        mAdapter.setClickListener(this);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void setupToolbar() {
        mToolbar.setTitle(getString(R.string.messenger_files));
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    public void requestData(final ArrayList<BaseDataHolder> objects) {
        // A null or empty list takes the same path as showEmptyView: the empty text is shown and
        // the list is hidden.
        if (objects != null && !objects.isEmpty()) {
            mAdapter.setData(objects);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showEmptyView() {
        emptyView.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onFilesLoadClick(final ChatAttachment object, final int position) {
        // The attachment is stored in the presenter before any download starts, since both this
        // path and the permission callback download whatever was stored last.
        filePosition = position;
        mPresenter.setAttachmentFile(object);
        // Runtime permissions exist from API 23 (M); older versions were granted at install, so
        // the download starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (mAttachHelper.checkPermission()) {
                mPresenter.downloadMessengerAttachmentFile(getString(R.string.app_name));
            } else {
                mAttachHelper.requestPermission();
            }
        } else {
            mPresenter.downloadMessengerAttachmentFile(getString(R.string.app_name));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Handles only request code 1000; the download uses the attachment saved by
        // onFilesLoadClick before the permission prompt.
        if (requestCode == 1000 && requestCode == 1000) {
            // An empty grant array, which Android sends when the request is interrupted, is
            // treated as a denial and shows the toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mPresenter.downloadMessengerAttachmentFile(getString(R.string.app_name));
            } else {
                Toast.makeText(this, getString(R.string.offer_permission_local_store_text), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_FILES_FOLDER && resultCode == RESULT_OK) {
            if (mPresenter.getAttachFile() != null) {
                // Files are shared as a content URI through the app's FileProvider authority, not
                // as a raw file path; getUriForFile throws if the file is outside the provider's
                // configured paths.
                Uri contentUri = FileProvider.getUriForFile(this, "lt.dormelix.cargarapido.provider", mPresenter.getAttachFile());
                LocalFilesHelper.openFile(this, contentUri);
            }
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void downloadingCompleted(File file) {
        Common.showSuccessDialog(this, getString(R.string.ready),
                getString(R.string.file_saved_to, getString(R.string.app_name)),
                getString(R.string.attach_file_open),
                getString(R.string.accessibly),
                ChatFilesActivity.REQUEST_CODE_FILES_FOLDER);

        // Refreshes only the clicked row so that it can show its downloaded state.
        mAdapter.notifyItemChanged(filePosition);
    }

    @Override
    public void showAlreadyDownloaded(File file) {
        // Uses the same provider authority as onActivityResult, so both open paths accept the same
        // files.
        Uri contentUri = FileProvider.getUriForFile(this, "lt.dormelix.cargarapido.provider", file);
        LocalFilesHelper.openFile(this, contentUri);
    }
}
