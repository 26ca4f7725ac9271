/*
 * Collects a connected-company form into a ConnectedCompanyAddRequest and submits it through
 * CompanyRepository. subscribeOnAddedFields must be called first: it copies each text stream into
 * mModel, shows or hides the matching delete button as a field becomes non-empty or empty, and
 * keeps checkValidation equal to whether company name, city and addressF are all non-empty.
 * addCountryID stores the chosen country, and addConnectedCompany fills in the owner ID and either
 * submits or reports a validation error.
 */
package lt.dormelix.ui.presenters;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import lt.dormelix.api.data.ConnectedCompanyAddRequest;
import lt.dormelix.repository.CompanyRepository;
import lt.dormelix.ui.view.ConnectedCompanyAddView;

public class ConnectedCompanyAddPresenter extends BasePresenter<ConnectedCompanyAddView> {

    private ConnectedCompanyAddRequest mModel;
    private CompanyRepository mCompanyRepository;

    private long mCompanyID;
    private long mChainID;

    /**
     * Stays false until each of the company name, city and addressF streams has emitted at least
     * once, because combineLatest emits nothing before that.
     */
    private boolean checkValidation;

    public ConnectedCompanyAddPresenter(CompanyRepository companyRepository, long companyID, long chainID) {
        mCompanyRepository = companyRepository;
        mModel = new ConnectedCompanyAddRequest();
        mCompanyID = companyID;
        mChainID = chainID;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
    }

    public void subscribeOnAddedFields(Observable<String> companyNameObservable,
                                       Observable<String> cityObservable,
                                       Observable<String> addressFObservable,
                                       Observable<String> addressJObservable,
                                       Observable<String> bossObservable,
                                       Observable<String> codeObservable) {

        Observable<Boolean> companyNameValid = companyNameObservable
                .doOnNext(name -> mModel.companyName = name)
                .map(s -> s != null && s.length() > 0);
        Disposable companyNameDisposable = companyNameValid.subscribe(b -> getViewState().showCompanyNameDeleteButton(b));

        Observable<Boolean> cityValid = cityObservable
                .doOnNext(city -> mModel.city = city)
                .map(s -> s != null && s.length() > 0);
        Disposable cityDisposable = cityValid.subscribe(b -> getViewState().showCompanyCityDeleteButton(b));

        Observable<Boolean> addressFValid = addressFObservable
                .doOnNext(addressF -> mModel.addressF = addressF)
                .map(s -> s != null && s.length() > 0);
        Disposable addressFDisposable = addressFValid.subscribe(b -> getViewState().showCompanyAddressFDeleteButton(b));

        // addressJ, boss and code are only copied into the model and drive their delete buttons;
        // they take no part in checkValidation.
        Disposable addressJDisposable = addressJObservable
                .doOnNext(addressJ -> mModel.addressJ = addressJ)
                .map(s -> s != null && s.length() > 0)
                .subscribe(b -> getViewState().showCompanyAddressJDeleteButton(b));

        Disposable bossDisposable = bossObservable
                .doOnNext(boss -> mModel.boss = boss)
                .map(s -> s != null && s.length() > 0)
                .subscribe(b -> getViewState().showCompanyBossDeleteButton(b));

        Disposable codeDisposable = codeObservable
                .doOnNext(code -> mModel.code = code)
                .map(s -> s != null && s.length() > 0)
                .subscribe(b -> getViewState().showCompanyCodeDeleteButton(b));

        // All seven subscriptions are handed to unsubscribeOnDestroy; the last one ANDs the three
        // required-field flags, e.g. name "A", city "" and addressF "B" give false.
        unsubscribeOnDestroy(companyNameDisposable,
                cityDisposable,
                addressFDisposable,
                addressJDisposable,
                bossDisposable,
                codeDisposable,
                Observable.combineLatest(companyNameValid,
                        cityValid,
                        addressFValid,
                        (companyName, city, addressF) -> companyName && city && addressF)
                        .subscribe(b -> checkValidation = b));
    }

    public void addCountryID(int country) {
        mModel.country = country;
    }

    public void addConnectedCompany() {
        // With mChainID 0 the request carries the company ID in idc; otherwise it carries the
        // chain ID in idm and idc keeps whatever value it had.
        if (mChainID == 0) {
            mModel.idc = mCompanyID;
        } else {
            mModel.idm = mChainID;
        }

        // Country 0 counts as not chosen, so submission also needs addCountryID to have been
        // called with a non-zero value; valid text fields with country 0 still lead to
        // showValidationError.
        if (checkValidation && mModel.country != 0) {
            mCompanyRepository.addConnectedCompany(mModel)
                    .compose(getProgressTransformer())
                    .subscribe(add -> getViewState().showSuccessDialog(),
                            e -> getViewState().showError(e.getMessage()));
        } else {
            getViewState().showValidationError();
        }
    }
}
