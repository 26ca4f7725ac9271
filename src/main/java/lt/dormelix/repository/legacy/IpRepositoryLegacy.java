/*
 * Requests the user's IP through an injected IpService and returns that Single composed with
 * RxUtils.applySchedulersSingle().
 */
package lt.dormelix.repository.legacy;

import io.reactivex.Single;

import lt.dormelix.api.IpService;
import lt.dormelix.api.data.IpResponse;
import lt.dormelix.repository.IpRepository;
import lt.dormelix.ui.utils.RxUtils;

public class IpRepositoryLegacy implements IpRepository {

    private final IpService mService;

    public IpRepositoryLegacy(IpService service) {
        mService = service;
    }

    @Override
    public Single<IpResponse> getUserIp() {
        return mService.getUserIp()
                .compose(RxUtils.applySchedulersSingle());
    }
}
