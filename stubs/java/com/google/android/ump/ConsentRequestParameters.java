// Stand-in for Google UMP (User Messaging Platform) consent, not served by Maven Central: only the
// members NSLegal calls. Consent needs no form here: the status is NOT_REQUIRED and ads may be requested.
package com.google.android.ump;

public class ConsentRequestParameters {
    public static class Builder {
        public ConsentRequestParameters build() { return new ConsentRequestParameters(); }
    }
}
