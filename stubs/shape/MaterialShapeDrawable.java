// Stand-in for Material's MaterialShapeDrawable with its private stroke inset, which app.navigation.DynamicHolder reads; never reached by the app.
package shape;

public class MaterialShapeDrawable {
    public float getStrokeInsetLength() {
        return 0;
    }
}
