package lt.dormelix.repository;

import io.reactivex.Single;

import lt.dormelix.api.data.IpResponse;

/**
 * Looks up the device's public IP address.
 */
public interface IpRepository {

    Single<IpResponse> getUserIp();
}
