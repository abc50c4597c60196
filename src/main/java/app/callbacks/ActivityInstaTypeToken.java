package app.callbacks;

import com.fonebayinc.youmate.models.instawithlogin.ModelInstaWithLogin;
import com.google.gson.reflect.TypeToken;

/**
 * Gson type of the post JSON read for the main screen.
 */
public final class ActivityInstaTypeToken extends TypeToken<ModelInstaWithLogin>
{
}
