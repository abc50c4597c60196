package databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.fonebayinc.youmate.R;

/**
 * Views of the web_page layout: a WebView under a progress view.
 */
public final class WebPageBinding
{
    public final View root;
    public final View webView;

    public WebPageBinding(View root)
    {
        this.root = root;
        webView = root.findViewById(R.id.web_view);
    }

    public static WebPageBinding inflate(LayoutInflater inflater)
    {
        return new WebPageBinding(inflater.inflate(R.layout.web_page, null));
    }
}
