package app.sell;

// 이미지 리스트 아이템 정의
public abstract class ListItem {
    /**
     * Stable key used to find, remove and replace entries in the attachment list.
     */
    public abstract String getId();
}
