package app.feed

/**
 * One car card of ItemAdapter: id is the car's number (m_no or pc_no), primary/secondary the
 * region (sido, gugun), name the model, kind the year, title the gearbox, images the photo URLs,
 * maker the maker logo's file name, tags the coloured chips, aucSDate/aucDate the auction dates.
 */
data class ListItem(
    @JvmField val id: Int,
    @JvmField val primary: String?,
    @JvmField val secondary: String?,
    @JvmField val name: String?,
    @JvmField val kind: String?,
    @JvmField val title: String?,
    @JvmField val images: List<String>,
    @JvmField val maker: String?,
    @JvmField val tags: List<String>?,
    @JvmField val aucSDate: String? = null,
    @JvmField val aucDate: String? = null,
) {
    /** The Java callers' form without the auction dates; mask is the defaults mask they pass. */
    constructor(id: Int, primary: String?, secondary: String?, name: String?, kind: String?, title: String?,
                images: List<String>, maker: String?, tags: List<String>?, mask: Int) :
        this(id, primary, secondary, name, kind, title, images, maker, tags, null, null)
}
