package lt.dormelix.ui.utils;

import lt.dormelix.BuildConfig;

/**
 * Builds the addresses of the profile photos of managers and the logos of companies on the photo
 * host. Loading (placeholders, cropping) is left to AvatarUtils.
 */
public class PhotoLoadHelper {

    /**
     * Photo sizes the host keeps for each manager photo.
     */
    public enum Size {
        SMALL("small"),
        BIG("big");

        private final String value;

        Size(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    private static final String MANAGER_PHOTO_PATH = "photos/accounts/";
    private static final String COMPANY_LOGO_PATH = "photos/companies/";
    private static final String PHOTO_EXTENSION = ".jpg";

    /**
     * For example, manager 15 in BIG gives {@code <photo host>photos/accounts/big/15.jpg}.
     */
    public static String getManagerPhotoUrl(long managerId, Size size) {
        return BuildConfig.HOST_PHOTO + MANAGER_PHOTO_PATH + size.getValue() + "/" + managerId + PHOTO_EXTENSION;
    }

    /**
     * For example, company "7" gives {@code <photo host>photos/companies/7.jpg}.
     */
    public static String getCompanyLogoPhotoUrl(String companyId) {
        return BuildConfig.HOST_PHOTO + COMPANY_LOGO_PATH + companyId + PHOTO_EXTENSION;
    }
}
