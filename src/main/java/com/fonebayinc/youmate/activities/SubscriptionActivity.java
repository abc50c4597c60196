package com.fonebayinc.youmate.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.DispatchRunnable;
import androidx.appcompat.app.AppCompatActivity;

import app.tasks.TaskRunnable;
import billing.BillingConnectionImpl;
import billing.BillingOutcome;
import billing.ProductListener;
import billing.PurchaseListener;
import common.ProductItem;
import textutil.Strings;

import java.util.List;

/**
 * The subscription offer: the store's "subs" product, or its error (TaskRunnable 19).
 */
public class SubscriptionActivity extends AppCompatActivity implements ProductListener, PurchaseListener {
    // The main screen opens it on top without a second copy.
    public static final int flags = Intent.FLAG_ACTIVITY_SINGLE_TOP;
    private TextView offerText;
    private BillingConnectionImpl billing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(offerText = new TextView(this));
        billing = new BillingConnectionImpl(this, this);
        billing.queryProducts("subs", this);
    }

    @Override
    public void onProductsQueried(BillingOutcome outcome, List<ProductItem> products) {
        if (outcome.responseCode != 0) {
            runOnUiThread(new TaskRunnable(19, this, outcome));
        } else {
            ProductItem product = products.get(0);
            offerText.setText(Strings.builderOf(product.offer().formattedPrice, "  -  ").append(product.title));
            offerText.setOnClickListener(view -> billing.launchBillingFlow(this, product));
        }
    }

    // A purchase the user cancelled is reported by DispatchRunnable 17; a completed one closes the screen, and
    // the main screen reads it when it is back.
    @Override
    public void onPurchasesUpdated(BillingOutcome outcome, List purchases) {
        if (outcome.responseCode == 1) {
            runOnUiThread(new DispatchRunnable(this, 17));
        } else if (outcome.responseCode == 0) {
            finish();
        }
    }
}
