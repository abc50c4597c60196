package storyadapter;

import fbadapter.FbUserListAdapter;

import java.util.List;

/**
 * Story entries {label, media url, extension}.
 */
public class StoryUsersListAdapter extends FbUserListAdapter
{
    public StoryUsersListAdapter(List<String[]> entries)
    {
        super(entries);
    }
}
