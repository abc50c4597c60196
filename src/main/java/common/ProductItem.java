package common;

/**
 * One product of the store: its title and the offer that carries the price shown to the user.
 */
public final class ProductItem {
    public final String title;
    private final Offer offer;

    public ProductItem(String title, String formattedPrice) {
        this.title = title;
        this.offer = new Offer(formattedPrice);
    }

    public Offer offer() {
        return offer;
    }

    public static final class Offer {
        public final String formattedPrice;

        public Offer(String formattedPrice) {
            this.formattedPrice = formattedPrice;
        }
    }
}
