// Stand-in for the AppCompat menu builder that app.navigation.DynamicHolder's menu callback receives; never reached by the app.
package l;

public class k_2 {
}
