/*
 * Builds a vertical layout in code with a spinner and two text views, then queries the store's
 * "inapp" products on a background thread with this screen as the listener. The answer is handled
 * on the UI thread: two or more products are handed to TaskRunnable 15, and fewer show a message
 * in place of the list.
 */
package com.fonebayinc.youmate.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.tasks.TaskRunnable;
import billing.BillingConnectionImpl;
import billing.BillingOutcome;
import billing.ProductListener;
import com.fonebayinc.youmate.R;
import common.ProductItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The coin packs on sale: the store's "inapp" products, shown by TaskRunnable 15 (two or more).
 */
public class CoinsConsumableItemsActivity extends AppCompatActivity implements ProductListener {
    public final List<ProductItem> productList = new ArrayList<>();
    public TextView firstItemText;
    public TextView secondItemText;
    public View loadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(loadingView = new ProgressBar(this));
        layout.addView(firstItemText = new TextView(this));
        layout.addView(secondItemText = new TextView(this));
        setContentView(layout);
        // The product query runs off the UI thread. onProductsQueried then uses runOnUiThread
        // before it touches any view.
        new Thread(() -> new BillingConnectionImpl(this, null).queryProducts("inapp", this)).start();
    }

    @Override
    public void onProductsQueried(BillingOutcome outcome, List<ProductItem> products) {
        // Zero or one product takes the else branch: the spinner is hidden and the first text
        // shows the no-products string, while the second text stays empty.
        runOnUiThread(products.size() >= 2 ? new TaskRunnable(15, this, products) : () -> {
            loadingView.setVisibility(View.INVISIBLE);
            firstItemText.setText(R.string.main_no_products);
        });
    }
}
