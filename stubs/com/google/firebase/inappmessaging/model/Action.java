// Stand-in for the Firebase In-App Messaging Action (its URL) that app.listeners.SecondaryClickListener reads; never reached by the app.
package com.google.firebase.inappmessaging.model;

public class Action {
    public String actionUrl;
}
