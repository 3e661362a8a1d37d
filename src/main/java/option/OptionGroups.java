package option;

import java.util.Arrays;
import java.util.List;

/** The options the search result shows, in grid order. */
public final class OptionGroups {
    public static final List<OptionGroup> all = Arrays.asList(
            new OptionGroup("선루프"), new OptionGroup("내비게이션"), new OptionGroup("후방카메라"),
            new OptionGroup("스마트키"), new OptionGroup("열선시트"), new OptionGroup("통풍시트"));

    private OptionGroups() {
    }
}
