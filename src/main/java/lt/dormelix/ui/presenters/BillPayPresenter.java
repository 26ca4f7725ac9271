/*
 * Drives a bill payment form for one debt that arrives as a JSON string, collecting uploaded
 * files, a date, a sum and file titles into a single BillPayRequest. On first attach the debt is
 * parsed, and its id seeds the request. Each addFile upload stores the directory the server
 * returns, so later files go into the same directory. subscribeOnAddedFields must be called for
 * validation to ever pass, and addPayedBill sends the request only when the date, sum and files
 * all check out.
 */
package lt.dormelix.ui.presenters;

import android.util.Log;
import android.util.SparseArray;

import com.arellomobile.mvp.InjectViewState;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.io.File;

import lt.dormelix.R;
import lt.dormelix.api.data.BillPayRequest;
import lt.dormelix.entities.DebtReport;
import lt.dormelix.entities.FileItem;
import lt.dormelix.repository.CompanyRepository;
import lt.dormelix.ui.utils.DateUtils;
import lt.dormelix.ui.utils.RxUtils;
import lt.dormelix.ui.view.BillPayView;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@InjectViewState
public class BillPayPresenter extends BasePresenter<BillPayView> {

	/**
	 * Increases only after a successful upload and is never lowered by deletions, so each upload
	 * gets a field suffix that has not been used before.
	 */
	private int filesCount = 0;
	private String mDept;
	private Gson mGson;
	private CompanyRepository mCompanyRepository;
	private BillPayRequest mModel;
	/**
	 * Written only by the combineLatest stream in subscribeOnAddedFields, and stays false until
	 * both the date and the sum fields have emitted.
	 */
	private boolean mCheckValidation;

	public BillPayPresenter(String dept, CompanyRepository companyRepository, Gson gson) {
		mDept = dept;
		mCompanyRepository = companyRepository;
		mGson = gson;
		mModel = new BillPayRequest();
	}

	@Override
	protected void onFirstViewAttach() {
		super.onFirstViewAttach();
		requestData();
	}

	private void requestData() {
		// The debt id becomes the request id, and dir starts empty until the first upload response
		// replaces it.
		DebtReport debtReport = mGson.fromJson(mDept, DebtReport.class);
		mModel.id = debtReport.id;
		mModel.dir = "";

		getViewState().showDepthInfo(debtReport);
	}

	public void deleteAllFiles() {
		for (int i = mModel.files.size() - 1; i >= 0; i--) {
			deleteFile(i);
		}
	}

	public void deleteFile(int position) {
		// The item is captured now so that the callback can find its current position by identity,
		// even after other confirmed deletions have shifted the list.
		final FileItem item = mModel.files.get(position);
		mCompanyRepository.deleteDocument(item.id, "debts_payment")
				.compose(getProgressTransformer())
				.subscribe(responce -> {
					getViewState().deleteFile(mModel.files.indexOf(item));
					// The file is dropped from the view and from mModel.files at its current
					// position only after the server confirms the deletion.
					mModel.files.remove(item);
				}, e -> getViewState().showError(e.getMessage()));
	}

	/**
	 * Only the date stream writes into mModel; the sum text here drives the delete button and
	 * validation, while the numeric sum comes from addSum.
	 */
	public void subscribeOnAddedFields(Observable<String> dateObservable, Observable<String> sumObservable, Observable<Boolean> deleteSumButtonObservable) {
		Observable<Boolean> checkDate = dateObservable
				.doOnNext(s -> mModel.date = s)
				.map(date -> date != null && date.length() > 0);

		Disposable disposableDate = checkDate.subscribe(res -> getViewState().showBillDateDeleteButton(res));

		Observable<Boolean> checkSum = sumObservable
				.map(sum -> sum != null && sum.length() > 0);

		Disposable disposableSum = checkSum.subscribe(res -> getViewState().showBillSumDeleteButton(res));

		Disposable disposableDeleteButton = deleteSumButtonObservable.subscribe(res -> getViewState().showBillSumDeleteButton(res));

		// Emits only once both streams have emitted; for example, a non-empty date with an empty
		// sum gives false.
		Disposable disposableValidation = Observable.combineLatest(checkDate, checkSum, (hasDate, hasSum) -> hasDate && hasSum).subscribe(res -> mCheckValidation = res);

		unsubscribeOnDestroy(disposableSum, disposableDate, disposableValidation, disposableDeleteButton);
	}
	
	public void addFile(File file) {
		if (file == null) {
			getViewState().showError(R.string.attach_file_not_found);
			return;
		}

		// Converts bytes to MiB; 5,242,880 bytes gives exactly 5.0 and is rejected, because the
		// check is strictly below 5.
		double size = (double) file.length() / (1024 * 1024);

		if (size < 5) {
			Single.just(file)
					.map(attachment -> RequestBody.create(MediaType.parse(attachment.getName().endsWith("pdf") ? "application/pdf" : "image/*"), attachment))
					.map(body -> MultipartBody.Part.createFormData("files_file=" + getField(), file.getName(), body))
					.flatMap(part -> mCompanyRepository.attachNewFile(getField(), mModel.dir, part))
					.compose(RxUtils.applySchedulersSingle())
					.compose(getProgressTransformer())
					.subscribe(responce -> {
						// A null response is ignored; otherwise the file is recorded with the
						// server id, and the counter moves on to the next field name.
						if (responce != null) {
							mModel.dir = responce.dir;
							mModel.files.add(new FileItem(responce.id, file.getName()));
							filesCount++;
							getViewState().initFilesView(file.getName());
						}
					}, e -> getViewState().showError(e.getMessage()));
		} else {
			getViewState().showError(R.string.attach_file_size_error);
		}
	}

	private String getField() {
		// For example, a filesCount of 2 gives "uploadzone-debts_payment-0-2".
		return "uploadzone-debts_payment-0-" + filesCount;
	}

	/**
	 * Each key must be a valid position in mModel.files, and its value becomes that file's name.
	 */
	public void addPayedBill(SparseArray<String> titles) {
		for (int i = 0; i < titles.size(); i++) {
			setFileName(titles.valueAt(i), titles.keyAt(i));
		}

		Log.d("myLog", "mGson.toJson(mModel) === " + mGson.toJson(mModel));
		// The date is converted to the payment format only after all checks pass, immediately
		// before sending.
		if (mCheckValidation && mModel.summa > 0 && !mModel.files.isEmpty()) {
			mModel.date = DateUtils.getPayDateFormat(mModel.date);
			mCompanyRepository.payBill(mModel)
					.compose(getProgressTransformer())
					.subscribe(res -> getViewState().showSuccessDialog(), e -> {
						// After a failure the view is also asked to update, so the form can be
						// retried.
						getViewState().showError(e.getMessage());
						getViewState().update();
					});
		} else {
			getViewState().showValidationError();
		}
	}

	/**
	 * Renames the item and puts it back at the same position, so the list order and size stay
	 * unchanged.
	 */
	private void setFileName(String name, int index) {
		FileItem item = mModel.files.get(index);
		item.name = name;
		mModel.files.remove(index);
		mModel.files.add(index, item);
	}

	public void addSum(double sum, String currency) {
		// A non-positive sum stores -1 so that addPayedBill's summa > 0 check fails; for example,
		// 12.5 with "EUR" displays "12.5 EUR".
		if (sum > 0) {
			mModel.summa = sum;
			getViewState().setAmount(sum + " " + currency);
		} else {
			mModel.summa = -1;
			getViewState().showError(R.string.bill_add_currency_error);
			getViewState().setAmount("");
		}
	}
}
