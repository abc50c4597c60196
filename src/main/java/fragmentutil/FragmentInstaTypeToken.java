package fragmentutil;

import com.fonebayinc.youmate.models.instawithlogin.ModelInstaWithLogin;
import com.google.gson.reflect.TypeToken;

/**
 * Gson type of the post JSON read for the download tab.
 */
public final class FragmentInstaTypeToken extends TypeToken<ModelInstaWithLogin>
{
}
