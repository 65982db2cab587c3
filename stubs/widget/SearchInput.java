// Stand-in for SearchView.SearchAutoComplete with its private pending soft-input flag, which app.tasks.DispatchRunnable's merged case 12 reads; never reached by the app.
package widget;

import android.content.Context;
import androidx.appcompat.widget.SearchView;

public class SearchInput extends SearchView.SearchAutoComplete {
    public boolean hasPendingShowSoftInputRequest;

    public SearchInput(Context context) {
        super(context);
    }
}
