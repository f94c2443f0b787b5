package com.solririx.common.base;

/**
 * MVP model: holds its presenter and exposes the model contract. The presenter registers the
 * model on RxBus, so the @RegisterRxBus handlers stay private methods of the concrete model.
 */
public abstract class BaseModel<P extends BasePresenter, CONTRACT> {

    protected P p;

    public BaseModel(P p) {
        this.p = p;
    }

    public abstract CONTRACT getContract();
}
