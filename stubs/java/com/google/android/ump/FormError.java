// Stand-in for the User Messaging Platform, which no registry here serves: only the members the app
// calls. No consent form is needed and ads may be requested (README.md, "Stand-ins").
package com.google.android.ump;

public interface FormError {
    int getErrorCode();

    String getMessage();
}
