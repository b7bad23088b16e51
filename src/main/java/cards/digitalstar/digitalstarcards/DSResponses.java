/*
 * Defines the result and setting codes exchanged with the SDK's callers; each enum constant
 * carries a fixed numeric code, and AccountType also carries a string code. Every fromValue maps a
 * code back to its constant through the shared EnumFromValue search, which returns null when no
 * constant matches. GetClusterDataResponse also holds error and json strings set through chained
 * setters. Because enum constants are single shared objects, a value set on one stays visible to
 * every holder of that constant until it is set again.
 */
package cards.digitalstar.digitalstarcards;

import android.text.TextUtils;

public class DSResponses {

    /**
     * Private, so the class serves only as a holder for the nested types.
     */
    private DSResponses() {

    }

    // Finds the constant whose numeric or string type matches the given value
    private static <EnumType> EnumType EnumFromValue(EnumType[] enums, Object value) {
        // && binds tighter than ||, so a constant matches either when the value is an Integer
        // equal to its numeric code or when it is a String equal to its string code. Constants are
        // tried in declaration order and the first match wins; for example,
        // AccountType.fromValue(3) and fromValue("advId") both give AdvertisingID.
        for (EnumType current : enums) {
            if (value instanceof Integer && current instanceof NumericType &&
                    ((NumericType) current).getNumericType() == (int) value ||
                    value instanceof String && current instanceof StringType &&
                            TextUtils.equals(((StringType) current).getStringType(), (String) value)) {
                return current;
            }
        }
        // Reached for an unknown code, such as GetClusterDataResponse.fromValue(7), or for a value
        // that is neither an Integer nor a String.
        return null;
    }

    /**
     * Implemented by every enum here; its code is what fromValue(int) looks up.
     */
    public interface NumericType {
        int getNumericType();
    }

    public interface StringType {
        String getStringType();
    }

    /**
     * Codes 0 to 4 follow declaration order. The mutable fields live on the constant itself, so
     * DSNetworkService sets them just before passing the constant to a callback.
     */
    public enum GetClusterDataResponse implements NumericType {
        FinishedSuccessfully(0),
        InvalidInit (1),
        InternetConnectionError (2),
        EmptyClusterData (3),
        MethodHasAlreadyBeenCalled(4)
        ;
        private int type;
        private String error;
        private String json;
        GetClusterDataResponse(int nType) {
            type = nType;
            // Both strings start empty rather than null, so getError and getJson return an empty
            // string until they are set.
            error = "";
            json = "";
        }

        @Override
        public int getNumericType() {
            return type;
        }

        public static GetClusterDataResponse fromValue(int n) {
            return EnumFromValue(values(), n);
        }

        public String getError() {
            return error;
        }

        /**
         * Returns the same constant so the setter can be used inside the onCompleted call.
         */
        public GetClusterDataResponse setError(String error) {
            this.error = error;
            return this;
        }

        public String getJson() {
            return json;
        }

        public GetClusterDataResponse setJson(String json) {
            this.json = json;
            return this;
        }

    }

    public enum AppStartResponse implements NumericType{
        FinishedSuccessfully(0),
        InvalidInit(1),
        InternetConnectionError(2)
        ;
        private int n_type;

        private AppStartResponse(int nType) {
            n_type = nType;
        }


        public static AppStartResponse fromValue(int n) {
            return EnumFromValue(values(), n);
        }

        public int getNumericType() {
            return n_type;
        }
    }

    public enum InitResponse implements NumericType {
        FinishedSuccessfully(0),
        InvalidServiceID (1),
        InvalidApiKey (2),
        InvalidContext (3),
        InvalidClusterId (4)
        ;
        private int n_type;

        private InitResponse(int nType) {
            n_type = nType;
        }


        public static InitResponse fromValue(int n) {
            return EnumFromValue(values(), n);
        }

        public int getNumericType() {
            return n_type;
        }
    }

    public enum ServerType implements NumericType {
        Production(0),
        Development(1)
        ;
        private int n_type;

        private ServerType(int nType) {
            n_type = nType;
        }

        public static ServerType fromValue(int n) {
            return EnumFromValue(values(), n);
        }

        public int getNumericType() {
            return n_type;
        }
    }

    /**
     * The only constant is reachable by the numeric code 3 or the string advId, through the two
     * fromValue overloads.
     */
    public enum AccountType implements NumericType, StringType {
        AdvertisingID(3, "advId");

        private int n_type;
        private String s_type;

        private AccountType(int nType, String sType) {
            n_type = nType;
            s_type = sType;
        }

        public static AccountType fromValue(int n) {
            return EnumFromValue(values(), n);
        }

        public static AccountType fromValue(String s) {
            return EnumFromValue(values(), s);
        }

        public int getNumericType() {
            return n_type;
        }

        public String getStringType() {
            return s_type;
        }
    }

    public enum UserSolvencyType implements NumericType {
        NoPay(0),
        SeldomPay(1),
        RegularlyPay(2)
        ;
        private int n_type;

        private UserSolvencyType(int nType) {
            n_type = nType;
        }

        public static UserSolvencyType fromValue(int n) {
            return EnumFromValue(values(), n);
        }

        public int getNumericType() {
            return n_type;
        }
    }

    /**
     * Codes do not follow declaration order: FinishedSuccessfully is 9, so fromValue(0) returns
     * null.
     */
    public enum OpenClusterResponse implements NumericType {
        FinishedSuccessfully(9),
        InvalidClusterID (1),
        InvalidInit (3);
        private int type;


        OpenClusterResponse(int nType) {
            type = nType;

        }

        @Override
        public int getNumericType() {
            return type;
        }

        public static OpenClusterResponse fromValue(int n) {
            return EnumFromValue(values(), n);
        }
    }

    /**
     * InvalidOfferID is 0 and FinishedSuccessfully is 9; every other code maps to null.
     */
    public enum OpenOfferResponse implements NumericType {
        FinishedSuccessfully(9),
        InvalidOfferID (0);
        private int type;


        OpenOfferResponse(int nType) {
            type = nType;

        }

        @Override
        public int getNumericType() {
            return type;
        }

        public static DSResponses.OpenOfferResponse fromValue(int n) {
            return EnumFromValue(values(), n);
        }
    }

    public enum CheckDSCardsInstalledResponse implements NumericType {
        Installed(0),
        Uninstalled (1)
        ;
        private int type;


        CheckDSCardsInstalledResponse(int nType) {
            type = nType;

        }

        @Override
        public int getNumericType() {
            return type;
        }

        public static CheckDSCardsInstalledResponse fromValue(int n) {
            return EnumFromValue(values(), n);
        }
    }
}
