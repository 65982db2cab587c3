// Stand-in for the Firebase In-App Messaging message component that app.navigation.DynamicHolder fills; never reached by the app.
package fiam;

public class MessageComponent {
    public Object layoutConfigProvider, inflaterProvider, messageProvider;
    public Object firstWrapperProvider, secondWrapperProvider, thirdWrapperProvider, fourthWrapperProvider;

    public MessageComponent(int kind) {
    }
}
