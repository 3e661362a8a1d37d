package option;

import kr.co.fenrelio.joinsauto.data.dto.response.sell.OptionTableDto;

/**
 * One cell of the search result's option grid: an option name as the register's option table
 * gives it in option_key2.
 */
public final class OptionGroup {
    public final String name;

    public OptionGroup(String name) {
        this.name = name;
    }

    /** True when the car's option table lists this option as fitted (flag "Y"). */
    public final boolean matches(OptionTableDto option) {
        return name.equals(option.getOptionKey2()) && "Y".equals(option.getOptionFlag());
    }
}
