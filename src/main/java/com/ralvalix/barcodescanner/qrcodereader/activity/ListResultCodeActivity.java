/*
 * Shows the scan history passed in by the caller as two parallel lists: results, each a JSON
 * string, and dates. Users can open, delete, bulk-delete and export entries. The same list
 * references go to ResultListAdapter and CodeSpinnerAdapter. Deletions are also written through
 * PreferenceHelper under result_list_of_scanned_new and date_list_of_scanned, which must stay
 * index-aligned with each other. Opening an item starts a result screen with request code 256,
 * whose reply updates that row. Back returns the current lists to the caller with RESULT_OK.
 */
package com.ralvalix.barcodescanner.qrcodereader.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import qrcode.scanner.app.core.adapter.CodeSpinnerAdapter;
import qrcode.scanner.app.core.adapter.ResultListAdapter;
import qrcode.scanner.app.core.data.constants.ScanSource;
import qrcode.scanner.app.core.data.prefs.PreferenceHelper;

import com.ralvalix.barcodescanner.qrcodereader.R;
import com.ralvalix.barcodescanner.qrcodereader.utility.AppController;
import com.ralvalix.barcodescanner.qrcodereader.utility.AppUtils;
import com.ralvalix.barcodescanner.qrcodereader.utility.CustomSpinner;
import com.ralvalix.barcodescanner.qrcodereader.utility.DialogHelper;
import com.ralvalix.barcodescanner.qrcodereader.utility.ParsedCode;
import com.ralvalix.barcodescanner.qrcodereader.utility.PermissionHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class ListResultCodeActivity extends AppCompatActivity {
    private ResultListAdapter resultAdapter;
    private AppCompatActivity activity;
    /**
     * Stays -1 until an item is opened. onItemClick sets it so onActivityResult knows which row to
     * update.
     */
    private int selectedPosition = -1;
    /**
     * Parallel lists from the launching intent: dates.get(i) belongs to results.get(i).
     */
    private ArrayList<String> results, dates;

    private CustomSpinner spinner;
    private CodeSpinnerAdapter spinnerAdapter;
    private TextView emptyView;
    private ImageView deleteAllButton, exportButton;
    private FrameLayout deleteAllContainer;
    private TextView toolbarTitle;
    private Context context;

    /**
     * Remove a scanned result
     */
    private void removeResult(int position) {
        // The stored lists may be ordered differently from the displayed ones, so the entry to
        // drop is looked up by content.
        ArrayList<String> results = PreferenceHelper.getInstance(this).getStringList("result_list_of_scanned_new");
        ArrayList<String> dates = PreferenceHelper.getInstance(this).getStringList("date_list_of_scanned");

        if (results.size() > 0) {
            // Keeps the last stored entry that equals the displayed one, ignoring case. If none
            // matches, the displayed position itself is used. Example: displayed "A" at 0 with
            // stored ["x","a","A"] removes stored index 2.
            int positionNew = position;
            for (int i = 0; i < results.size(); i++) {
                if (results.get(i).equalsIgnoreCase(this.results.get(position))) {
                    positionNew = i;
                }
            }
            // The date at the same index is removed too, keeping the stored lists aligned.
            results.remove(positionNew);
            dates.remove(positionNew);

            PreferenceHelper.getInstance(this).putStringList("result_list_of_scanned_new", null);
            PreferenceHelper.getInstance(this).putStringList("date_list_of_scanned", null);

            PreferenceHelper.getInstance(this).putStringList("result_list_of_scanned_new", results);
            PreferenceHelper.getInstance(this).putStringList("date_list_of_scanned", dates);
        }
        this.results.remove(position);
        this.dates.remove(position);
        String countCode;
        // Title wording: 0 gives "0 code", 1 gives "1 code", 2 gives "2 codes".
        if (this.results.size() > 1) {
            countCode = this.results.size() + " codes";
        } else {
            countCode = this.results.size() + " code";
        }
        toolbarTitle.setText(countCode);
        resultAdapter.removeItem(position);

        // Here results is the local stored list, which shadows the field. The empty state
        // therefore appears when storage runs out of entries.
        if (results.size() == 0) {
            deleteAllContainer.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            deleteAllButton.setVisibility(View.GONE);
            setDeleteIcon(R.drawable.ic_delete_white);
        }
    }

    /**
     * Export code contents
     *
     * @param type type of the exported file
     */
    private void exportResults(int type) {
        spinner.onDetachedFromWindow();
        // Type 0 writes TXT from results only, and type 1 writes CSV with dates. Any other type is
        // ignored, and an empty list only shows the data_null toast.
        if (results.size() > 0) {
            switch (type) {
                case 0:
                    // TXT
                    AppUtils.exportAsTxt(this, context, results);
                    break;

                case 1:
                    // CSV
                    AppUtils.exportAsCsv(this, context, results, dates);
                    break;

                default:
                    break;
            }
        } else {
            Toast.makeText(context, R.string.data_null, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Toggle delete mode
     */
    private void toggleDeleteAll(View view) {
        int icon;
        // isSelectionMode refreshes the adapter's selection before reading it. While selection
        // mode is on, the delete-all container is visible with a yellow icon; otherwise it is
        // hidden with a white icon.
        if (isSelectionMode()) {
            deleteAllContainer.setVisibility(View.VISIBLE);
            icon = R.drawable.ic_delete_yellow;
        } else {
            deleteAllContainer.setVisibility(View.GONE);
            icon = R.drawable.ic_delete_white;
        }
        setDeleteIcon(icon);
    }

    /**
     * Show a confirm dialog to delete all scan results
     */
    private void confirmDeleteAll(View view) {
        // Nothing is deleted until the user confirms; only onConfirm runs deleteAllResults.
        DialogHelper.showConfirmDialog(this, null,
                getString(R.string.delete_message_all), getString(R.string.yes), getString(R.string.cancel),
                true, new DialogHelper.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        deleteAllResults();
                    }
                });
    }

    /**
     * Open File Picker
     */
    private void openFilePicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("text/*");
        // Request code 2 is not 256, so onActivityResult passes this result straight to the
        // superclass.
        startActivityForResult(intent, 2);
    }

    /**
     * Set delete all button icon
     *
     * @param iconId icon resource id
     */
    private void setDeleteIcon(int iconId) {
        deleteAllButton.setImageResource(iconId);
    }

    /**
     * Delete all scan results
     */
    public void deleteAllResults() {
        // Seeded with every displayed result, so add returns false for any stored entry already
        // shown on screen.
        Set<String> s = new HashSet<>();
        for (String item : results) {
            s.add(item);
        }

        ArrayList<String> results = PreferenceHelper.getInstance(this).getStringList("result_list_of_scanned_new");
        ArrayList<String> dates = PreferenceHelper.getInstance(this).getStringList("date_list_of_scanned");

        Iterator<String> dateIt = dates.iterator();
        // Walks stored results and dates in step, so a removal drops the pair at the same index.
        for (Iterator<String> it = results.iterator(); it.hasNext(); ) {
            // The date iterator advances only while it has elements, so a shorter date list does
            // not throw. Results past its end are removed without a date.
            boolean hasDate = dateIt.hasNext();
            if (hasDate) {
                dateIt.next();
            }
            // A stored entry is dropped when it is already in the set: every entry shown on
            // screen, plus any repeat of one that is not. Example: displayed ["A"] with stored
            // ["A","B","B"] and dates [d1,d2,d3] leaves ["B"] and [d2]. Matching here is
            // case-sensitive, unlike removeResult.
            if (!s.add(it.next())) {
                it.remove();
                if (hasDate) {
                    dateIt.remove();
                }
            }
        }

        PreferenceHelper.getInstance(this).putStringList("result_list_of_scanned_new", null);
        PreferenceHelper.getInstance(this).putStringList("result_list_of_scanned_new", results);

        PreferenceHelper.getInstance(this).putStringList("date_list_of_scanned", null);
        PreferenceHelper.getInstance(this).putStringList("date_list_of_scanned", dates);

        // The screen is reset to the empty state whatever remains in storage.
        toolbarTitle.setText("0 code");
        deleteAllContainer.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        deleteAllButton.setVisibility(View.GONE);
        setDeleteIcon(R.drawable.ic_delete_white);

        resultAdapter.clearItems();
        resultAdapter.notifyDataChanged();
    }

    /**
     * Check if the delete mode is enabled
     *
     * @return true if the delete mode is enabled
     */
    public boolean isSelectionMode() {
        // Returns false before onCreate has built the adapter.
        if (resultAdapter != null) {
            resultAdapter.updateSelection();
            return resultAdapter.selectionMode;
        }
        return false;
    }

    /**
     * On activity result
     *
     * @param requestCode request code
     * @param resultCode  result code
     * @param data        intent data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != 256) {
            super.onActivityResult(requestCode, resultCode, data);
        } else {
            // Only a RESULT_OK reply updates the row opened last, using the reply's "value" extra.
            // The size check skips the update when that row index is past the end of the list.
            if (resultCode == RESULT_OK) {
                String value = data.getStringExtra("value");
                if (results.size() > selectedPosition) {
                    resultAdapter.updateItem(selectedPosition, value);
                }
            }
        }
    }

    /**
     * Finish the activity when the back button is clicked
     */
    @Override
    public void onBackPressed() {
        Log.d("kiemtra", results.size() + "");
        // The launching intent is reused to carry the lists back under the same listResult and
        // listDateResult keys it brought in.
        Intent intent = getIntent();
        intent.putStringArrayListExtra("listResult", results);
        intent.putStringArrayListExtra("listDateResult", dates);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Activity method
     *
     * @param savedInstanceState saved instance state
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppController.getInstance().register(this);
        activity = this;
        context = getApplicationContext();
        setContentView(R.layout.activity_list_result_code);
        // The caller must supply both extras, since results.size() is read right away for the
        // title.
        results = getIntent().getStringArrayListExtra("listResult");
        dates = getIntent().getStringArrayListExtra("listDateResult");
        ImageView back = findViewById(R.id.back);
        String langId = Locale.getDefault().getLanguage();
        if (langId.equals("ar") || langId.equals("fa") || langId.equals("ur")) {
            back.setImageResource(R.drawable.ic_back_ar);
        }
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        String countCode;

        if (results.size() > 1) {
            countCode = results.size() + " codes";
        } else {
            countCode = results.size() + " code";
        }
        toolbarTitle = findViewById(R.id.textToolbar);
        toolbarTitle.setText(countCode);
        deleteAllButton = findViewById(R.id.deleteAll);
        deleteAllContainer = findViewById(R.id.btn_deleteAll);
        exportButton = findViewById(R.id.img_export);

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        resultAdapter = new ResultListAdapter(this, results, dates);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(resultAdapter);
        emptyView = findViewById(R.id.dataNull);

        resultAdapter.setOnItemActionListener(new ResultListAdapter.OnItemActionListener() {
            @Override
            public void onItemClick(int position) {
                selectedPosition = position;
                try {
                    // Each result is a JSON object with value, rawValue and valueFormat fields. A
                    // missing field throws JSONException, which is printed, and nothing is opened.
                    JSONObject object = new JSONObject(results.get(position));
                    String value = object.get("value").toString();
                    String rawValue = object.get("rawValue").toString();
                    String valueFormat = object.get("valueFormat").toString();
                    ParsedCode parsed = AppUtils.parseCode(
                            context, value, rawValue, valueFormat, PermissionHelper.getDefaultFormats());
                    Intent intent;
                    // BarcodeResultActivity is chosen only when the primary or secondary code is
                    // non-empty and not 256, and either type is 5 or 3. Every other case opens
                    // ResultScanActivity. Example: primary code "0" with primary type 3 opens
                    // BarcodeResultActivity.
                    if ((!parsed.getPrimaryCode().isEmpty() && Integer.parseInt(parsed.getPrimaryCode()) != 256)
                            || (!parsed.getSecondaryCode().isEmpty() && Integer.parseInt(parsed.getSecondaryCode()) != 256)) {
                        if (parsed.getPrimaryType() == 5
                                || parsed.getSecondaryType() == 5
                                || parsed.getPrimaryType() == 3
                                || parsed.getSecondaryType() == 3) {
                            intent = new Intent(activity, BarcodeResultActivity.class);
                        } else {
                            intent = new Intent(activity, ResultScanActivity.class);
                        }
                    } else {
                        intent = new Intent(activity, ResultScanActivity.class);
                    }
                    Bundle bundle = new Bundle();
                    // Marks the source as history and passes the raw JSON string and position.
                    // Request code 256 routes the reply to onActivityResult.
                    bundle.putInt("key", ScanSource.FROM_HISTORY);
                    bundle.putString("value", results.get(position));
                    bundle.putInt("position", position);
                    bundle.putBoolean("isCopied", false);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 256);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onItemLongClick(int position) {
            }

            @Override
            public void onItemDelete(final int position) {
                // A single row is also removed only after confirmation, through removeResult.
                DialogHelper.showConfirmDialog(activity, null,
                        getString(R.string.delete_message_item), getString(R.string.yes),
                        getString(R.string.cancel), true, new DialogHelper.ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                removeResult(position);
                            }
                        });
            }
        });

        spinner = findViewById(R.id.spinner);
        // Spinner choices call back into this activity: import opens the file picker, and the two
        // exports pass type 0 or 1 to exportResults.
        spinnerAdapter = new CodeSpinnerAdapter(this, R.layout.item_spinner, spinner, false);
        spinnerAdapter.setData(results, dates);
        spinner.setAdapter(spinnerAdapter);
        spinnerAdapter.setOnActionListener(new CodeSpinnerAdapter.OnActionListener() {

            @Override
            public void onImport() {
                openFilePicker();
            }

            @Override
            public void onExportTxt() {
                exportResults(0);
            }

            @Override
            public void onExportCsv() {
                exportResults(1);
            }
        });
        spinner.setSpinnerEventsListener(new CustomSpinner.SpinnerEventsListener() {
            @Override
            public void onSpinnerOpened(Spinner spinner) {
                // The export icon is white while the spinner is open and yellow once it closes.
                exportButton.setImageResource(R.drawable.ic_download_white);
            }

            @Override
            public void onSpinnerClosed(Spinner spinner) {
                exportButton.setImageResource(R.drawable.ic_download_yellow);
            }
        });
        // The delete icon toggles selection mode. The container it reveals asks to delete
        // everything.
        deleteAllButton.setOnClickListener(view -> toggleDeleteAll(view));
        deleteAllContainer.setOnClickListener(view -> confirmDeleteAll(view));
    }
}
