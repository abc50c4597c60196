package com.fonebayinc.youmate.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.tasks.TaskRunnable;
import billing.BillingConnectionImpl;
import billing.BillingOutcome;
import billing.ProductListener;
import common.ProductItem;
import textutil.Strings;

import java.util.List;

/**
 * The subscription offer: the store's "subs" product, or its error (TaskRunnable 19).
 */
public class SubscriptionActivity extends AppCompatActivity implements ProductListener {
    // The main screen opens it on top without a second copy.
    public static final int flags = Intent.FLAG_ACTIVITY_SINGLE_TOP;
    private TextView offerText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(offerText = new TextView(this));
        new BillingConnectionImpl(this, null).queryProducts("subs", this);
    }

    @Override
    public void onProductsQueried(BillingOutcome outcome, List<ProductItem> products) {
        if (outcome.responseCode != 0) {
            runOnUiThread(new TaskRunnable(19, this, outcome));
        } else {
            ProductItem product = products.get(0);
            offerText.setText(Strings.builderOf(product.offer().formattedPrice, "  -  ").append(product.title));
        }
    }
}
