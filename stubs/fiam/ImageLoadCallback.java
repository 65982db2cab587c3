// Stand-in for the Firebase In-App Messaging display's image-load callback, whose impression timer app.navigation.DynamicHolder runs; never reached by the app.
package fiam;

import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay;

public class ImageLoadCallback {
    public FirebaseInAppMessagingDisplay display;
}
