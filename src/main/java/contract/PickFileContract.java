package contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.File;

import media.PlayerScreen;

/**
 * Opens a downloaded file in the app's player; its result tells the list to reload.
 */
public final class PickFileContract extends androidx.activity.result.contract.ActivityResultContract<File, Boolean>
{
    @Override
    public Intent createIntent(Context context, File file)
    {
        return new Intent(context, PlayerScreen.class).putExtra(PlayerScreen.EXTRA_PATH,
        file.getAbsolutePath());
    }

    @Override
    public Boolean parseResult(int resultCode, Intent intent)
    {
        return resultCode == Activity.RESULT_OK;
    }
}
