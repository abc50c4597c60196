/*
 * A fragment whose only view is a remove-ads button. For a premium user a tap runs
 * DispatchRunnable with the dialog code given at construction, which shows the ads-removed dialog.
 * Otherwise an interstitial is shown through AdActivityResumer, and SubscriptionActivity opens
 * after it.
 */
package adhost;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.activity.DispatchRunnable;
import androidx.fragment.app.Fragment;

import app.callbacks.AdEventForwarder;

import com.fonebayinc.youmate.R;
import com.fonebayinc.youmate.activities.SubscriptionActivity;

import adresume.AdActivityResumer;
import fragments.FragmentAction;
import util.ToastHelper;

/**
 * A "remove ads" button: the ads-removed dialog (DispatchRunnable 21 or 22) for a premium user, else an ad
 * and then the subscription screen.
 */
public class AdHostFragment extends Fragment
{
    public final int dialogCode;

    public AdHostFragment(int dialogCode)
    {
        this.dialogCode = dialogCode;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        Button button = new Button(requireActivity());
        button.setText(R.string.removeads);
        button.setOnClickListener(view -> removeAds());
        return button;
    }

    public void removeAds()
    {
        Activity activity = requireActivity();
        if (ToastHelper.isPremiumUser)
        {
            // The code must be 21 or 22, the DispatchRunnable ids that expect a FragmentAction.
            // Other ids cast the target to another type and throw ClassCastException.
            new DispatchRunnable(new FragmentAction(this), dialogCode).run();
            return;
        }
        // The subscription screen is a pending step: it starts only when AdActivityResumer.resume
        // is later called for this activity and the activity is not finishing.
        AdActivityResumer.showThen(activity, new AdEventForwarder(this, 1),
                () -> activity.startActivity(new Intent(activity, SubscriptionActivity.class)));
    }
}
