/*
 * Lists the user's own created entries in a RecyclerView, with an add button and a delete-all
 * menu. onCreate builds the toolbar and views, creates the SvanirmitiAdapter, shows a loading
 * dialog that cannot be cancelled, and starts a thread running a DelayedRunnable that is given
 * that dialog. The items field is the shared list. Delete-all reads it to choose between a confirm
 * dialog and a toast, and updateList pushes it into the adapter and switches between the list and
 * the empty-state views. updateList changes views, so like any Android view update it must run on
 * the main thread.
 */
package com.application.marathisuvicharanddinvishesh;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedDispatcher;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.card.SvanirmitiAdapter;
import app.dialogs.AppPromptHelper;
import app.databinding.ToolbarLayoutBinding;
import app.listeners.ActionClickListener;
import app.tasks.DelayedRunnable;
import app.ui.BackPressedCallback;
import app.ui.BookmarkResetClickHandler;
import app.ui.ContentCallbackHandler;
import app.ui.NoOpClickHandler;

import java.util.ArrayList;

public class SvanirmitiActivity extends AppCompatActivity {

    public final String logTag = SvanirmitiActivity.class.getSimpleName();

    public SvanirmitiActivity activity;
    public SvanirmitiAdapter svanirmitiAdapter;

    //views
    public RecyclerView recyclerView;
    public TextView errorMessageView;
    public ImageView errorImageView;

    //Variable store for temporal storage
    public ArrayList items = null;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ToolbarLayoutBinding binding;

        //Setup toolbar
        try {
            // Inflation must happen before the view lookups below. A failure is recorded to
            // Crashlytics and onCreate continues.
            binding = ToolbarLayoutBinding.inflateSvanirmiti(getLayoutInflater());
            View view = binding.rootView;
            setContentView(view);
            setSupportActionBar(binding.toolbar);
            ActionBar actionbar = getSupportActionBar();
            if (actionbar != null) {
                // Setting Custom Toolbar
                @SuppressLint("InflateParams") View v = getLayoutInflater().inflate(R.layout.custom_action_bar, null);
                TextView actionBarTitle = v.findViewById(R.id.action_bar_title);
                // Unlike the quote screen, the title here is always the same string resource.
                actionBarTitle.setText(getResources().getString(R.string.branch_title5));
                actionbar.setCustomView(v, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));
                actionbar.setDisplayShowCustomEnabled(true);
                actionbar.setDisplayShowTitleEnabled(false);
                actionbar.setDisplayHomeAsUpEnabled(true);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        {
            View rootView = findViewById(R.id.MainLayout);
            // Insets on the root layout go to a ContentCallbackHandler, this time built with 1.
            ViewCompat.setOnApplyWindowInsetsListener(rootView, new ContentCallbackHandler(1, this));
        }

        activity = SvanirmitiActivity.this;

        // Find Views
        recyclerView = findViewById(R.id.recyclerViewSvanirmiti);
        errorMessageView = findViewById(R.id.textViewErrorMessage);
        errorImageView = findViewById(R.id.imageViewErrorMessage);

        // The adapter gets the list and both empty-state views, so it can switch between them
        // itself.
        svanirmitiAdapter = new SvanirmitiAdapter(activity, recyclerView, errorMessageView, errorImageView);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Alert Dialog while loading data
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, 0);
        String message = getResources().getString(R.string.loading_data);
        builder.setTitle(message);
        message = getResources().getString(R.string.loading_data_message);
        builder.setMessage(message);
        builder.setCancelable(false);
        Dialog dialog = builder.create();
        dialog.show();

        // Thread to load data
        Thread thread = new Thread(new DelayedRunnable(this, 27, dialog));
        // The thread starts after show(), so the loading dialog is already visible when loading
        // begins.
        thread.start();

        //Floating Action Bar onClick Listener
        FloatingActionButton fabAdd = findViewById(R.id.fabAdd);
        // The button's clicks go to an ActionClickListener that also receives the button itself.
        fabAdd.setOnClickListener(new ActionClickListener(this, 6, fabAdd));

        //back pressed
        OnBackPressedDispatcher dispatcher = this.getOnBackPressedDispatcher();
        BackPressedCallback bh = new BackPressedCallback(this, dispatcher, 8);
        // The callback is bound to this activity's lifecycle, so it is removed when the activity
        // is destroyed.
        dispatcher.addCallback(this, bh);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // The delete-all menu is always shown on this screen.
        inflater.inflate(R.menu.menu_delete_all, menu);
        return true;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        AppPromptHelper shareFunction = new AppPromptHelper(activity);
        // While items is still null, for example before loading has set it, pressing delete-all
        // does nothing.
        if (id == R.id.deleteAll) {
            if (items != null) {
                if (!items.isEmpty()) {
                    try {
                        //AlertDialog
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);

                        //Setting the title
                        builder.setTitle("सर्व काढून टाका");
                        builder.setIcon(R.drawable.delete_sweep_48px);

                        //Setting message
                        builder.setMessage("तुम्हाला तुमच्या स्वनिर्मिती सूची मधून सर्व काढायचे आहे का?");

                        //Setting positive "Yes" button
                        builder.setPositiveButton("होय", new BookmarkResetClickHandler(this, 1));

                        //Setting negative "No" button
                        builder.setNegativeButton("नाही", new NoOpClickHandler(2));

                        //Allow the dialog to be cancelled
                        builder.setCancelable(true);
                        // "Yes" goes to a BookmarkResetClickHandler built with 1, and "No" to a
                        // NoOpClickHandler. Unlike the quote screen, this dialog has no show or
                        // dismiss listeners.
                        Dialog dialog = builder.create();

                        //Show Dialog
                        dialog.show();
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                } else {
                    // An empty list gets a toast saying nothing has been added to this list yet,
                    // in place of the dialog.
                    Toast.makeText(activity, "स्वनिर्मिती सूचीमध्ये अद्याप काही जोडलेले नाही", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (shareFunction.promptIfDue()) {
            finish();
        }

        // super is called for every item, whether or not it was handled above.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Does nothing while items is null.
     */
    public final void updateList() {
        if (items != null) {
            // The adapter receives the same list reference, not a copy, so later changes to items
            // reach it on the next notify.
            svanirmitiAdapter.items = items;
            svanirmitiAdapter.notifyDataSetChanged();

            svanirmitiAdapter.notifyDataSetChanged();
            // An empty list hides the RecyclerView with GONE and shows the error message and
            // image. A non-empty list makes the error views INVISIBLE, so they keep their layout
            // space.
            if (items.isEmpty()) {
                recyclerView.setVisibility(View.GONE);
                errorMessageView.setVisibility(View.VISIBLE);
                errorImageView.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                errorMessageView.setVisibility(View.INVISIBLE);
                errorImageView.setVisibility(View.INVISIBLE);
            }
        }
    }
}
