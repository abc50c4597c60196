package androidx.activity;

public final class CoB_2 implements aux_2 {
    public final cOC_2 cOC;
    public final CoYr4_2 CoB;

    public CoB_2(cOC_2 dispatcher, CoYr4_2 callback) {
        this.cOC = dispatcher;
        this.CoB = callback;
    }

    /**
     * Unlinks both ways: the dispatcher drops the callback and the callback drops this handle.
     */
    @Override
    public final void cancel() {
        this.cOC.Ahx.remove(this.CoB);
        this.CoB.Ahx.remove(this);
        if (com.bumptech.glide.YhZ_2.COZ()) {
            this.CoB.ahx = null;
            this.cOC.ahx();
        }
    }
}
