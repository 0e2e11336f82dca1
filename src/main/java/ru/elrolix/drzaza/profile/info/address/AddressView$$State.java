/*
 * Records each AddressView call as a command and forwards it to every attached view, so a view
 * that attaches later can be brought back to the last state. Each overriding method builds its
 * command and hands it to mViewCommands before it touches any view. It then calls the same method
 * on each view in mViews and reports completion through afterApply. Every command carries a tag
 * naming its method and the SingleStateStrategy class, which matches the strategy declared on
 * AddressView. Under that strategy only the latest command is kept for replay.
 */
package ru.elrolix.drzaza.profile.info.address;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;

public class AddressView$$State extends MvpViewState<AddressView> implements AddressView {

    @Override
    public void onStreetEmpty() {
        // The command is built even when no view is attached, because it must be stored whether or
        // not anyone is listening.
        OnStreetEmptyCommand command = new OnStreetEmptyCommand();
        // Recording comes first, and under SingleStateStrategy it replaces whatever was stored
        // before. For example, setStreet followed by onStreetEmpty leaves only the onStreetEmpty
        // command to replay.
        mViewCommands.beforeApply(command);
        // With no attached views the method stops here. The command stays recorded and is applied
        // when a view attaches, but afterApply is skipped.
        if(mViews == null || mViews.isEmpty()) {
            return;
        }
        for(AddressView view : mViews) 
            view.onStreetEmpty();
        // afterApply runs only after every attached view has received the call. It is the
        // strategy's hook for adjusting the stored commands once they have been delivered.
        mViewCommands.afterApply(command);
    }
            
    @Override
    public void onHouseEmpty() {
        OnHouseEmptyCommand command = new OnHouseEmptyCommand();
        mViewCommands.beforeApply(command);
        if(mViews == null || mViews.isEmpty()) {
            return;
        }
        for(AddressView view : mViews) 
            view.onHouseEmpty();
        mViewCommands.afterApply(command);
    }
            
    @Override
    public void onFlatEmpty() {
        OnFlatEmptyCommand command = new OnFlatEmptyCommand();
        mViewCommands.beforeApply(command);
        if(mViews == null || mViews.isEmpty()) {
            return;
        }
        for(AddressView view : mViews) 
            view.onFlatEmpty();
        mViewCommands.afterApply(command);
    }
            
    @Override
    public void onValidateSuccess() {
        OnValidateSuccessCommand command = new OnValidateSuccessCommand();
        mViewCommands.beforeApply(command);
        if(mViews == null || mViews.isEmpty()) {
            return;
        }
        for(AddressView view : mViews) 
            view.onValidateSuccess();
        mViewCommands.afterApply(command);
    }
            
    @Override
    public void onSaveSuccess() {
        OnSaveSuccessCommand command = new OnSaveSuccessCommand();
        mViewCommands.beforeApply(command);
        if(mViews == null || mViews.isEmpty()) {
            return;
        }
        for(AddressView view : mViews) 
            view.onSaveSuccess();
        mViewCommands.afterApply(command);
    }
            
    @Override
    public void setStreet(String street) {
        // The street value is captured in the command, so a replay passes the same string that
        // live views received. A null street is stored and forwarded as it is.
        SetStreetCommand command = new SetStreetCommand(street);
        mViewCommands.beforeApply(command);
        if(mViews == null || mViews.isEmpty()) {
            return;
        }
        for(AddressView view : mViews) 
            view.setStreet(street);
        mViewCommands.afterApply(command);
    }
            
    @Override
    public void setHouse(String house) {
        SetHouseCommand command = new SetHouseCommand(house);
        mViewCommands.beforeApply(command);
        if(mViews == null || mViews.isEmpty()) {
            return;
        }
        for(AddressView view : mViews) 
            view.setHouse(house);
        mViewCommands.afterApply(command);
    }
            
    @Override
    public void setHousing(String housing) {
        SetHousingCommand command = new SetHousingCommand(housing);
        mViewCommands.beforeApply(command);
        if(mViews == null || mViews.isEmpty()) {
            return;
        }
        for(AddressView view : mViews) 
            view.setHousing(housing);
        mViewCommands.afterApply(command);
    }
            
    @Override
    public void setFlat(String flat) {
        SetFlatCommand command = new SetFlatCommand(flat);
        mViewCommands.beforeApply(command);
        if(mViews == null || mViews.isEmpty()) {
            return;
        }
        for(AddressView view : mViews) 
            view.setFlat(flat);
        mViewCommands.afterApply(command);
    }
            
    @Override
    public void onStartLoading() {
        // Loading start and stop replace each other under the single-state rule, so a view that
        // reattaches after onStopLoading receives only that call.
        OnStartLoadingCommand command = new OnStartLoadingCommand();
        mViewCommands.beforeApply(command);
        if(mViews == null || mViews.isEmpty()) {
            return;
        }
        for(AddressView view : mViews) 
            view.onStartLoading();
        mViewCommands.afterApply(command);
    }
            
    @Override
    public void onStopLoading() {
        OnStopLoadingCommand command = new OnStopLoadingCommand();
        mViewCommands.beforeApply(command);
        if(mViews == null || mViews.isEmpty()) {
            return;
        }
        for(AddressView view : mViews) 
            view.onStopLoading();
        mViewCommands.afterApply(command);
    }
            
    @Override
    public void onError(String message) {
        // An error also replaces all earlier state, so a view that attaches after onError is given
        // the same message again and nothing else.
        OnErrorCommand command = new OnErrorCommand(message);
        mViewCommands.beforeApply(command);
        if(mViews == null || mViews.isEmpty()) {
            return;
        }
        for(AddressView view : mViews) 
            view.onError(message);
        mViewCommands.afterApply(command);
    }
            
    /**
     * The string passed to the superclass is this command's tag, and the strategy class decides
     * how the command is stored.
     */
    public class OnStreetEmptyCommand extends ViewCommand<AddressView> {
        OnStreetEmptyCommand() {
            super("onStreetEmpty", SingleStateStrategy.class);
        }
        
        public void apply(AddressView mvpView) {
            mvpView.onStreetEmpty();
        }
    }
            
    public class OnHouseEmptyCommand extends ViewCommand<AddressView> {
        OnHouseEmptyCommand() {
            super("onHouseEmpty", SingleStateStrategy.class);
        }
        
        public void apply(AddressView mvpView) {
            mvpView.onHouseEmpty();
        }
    }
            
    public class OnFlatEmptyCommand extends ViewCommand<AddressView> {
        OnFlatEmptyCommand() {
            super("onFlatEmpty", SingleStateStrategy.class);
        }
        
        public void apply(AddressView mvpView) {
            mvpView.onFlatEmpty();
        }
    }
            
    public class OnValidateSuccessCommand extends ViewCommand<AddressView> {
        OnValidateSuccessCommand() {
            super("onValidateSuccess", SingleStateStrategy.class);
        }
        
        public void apply(AddressView mvpView) {
            mvpView.onValidateSuccess();
        }
    }
            
    public class OnSaveSuccessCommand extends ViewCommand<AddressView> {
        OnSaveSuccessCommand() {
            super("onSaveSuccess", SingleStateStrategy.class);
        }
        
        public void apply(AddressView mvpView) {
            mvpView.onSaveSuccess();
        }
    }
            
    public class SetStreetCommand extends ViewCommand<AddressView> {
        /**
         * The field is final, so the recorded value cannot change between the first delivery and
         * any later replay.
         */
        public final String street;

        SetStreetCommand(String street) {
            super("setStreet", SingleStateStrategy.class);
            this.street = street;
        }
        
        public void apply(AddressView mvpView) {
            mvpView.setStreet(street);
        }
    }
            
    public class SetHouseCommand extends ViewCommand<AddressView> {
        public final String house;

        SetHouseCommand(String house) {
            super("setHouse", SingleStateStrategy.class);
            this.house = house;
        }
        
        public void apply(AddressView mvpView) {
            mvpView.setHouse(house);
        }
    }
            
    public class SetHousingCommand extends ViewCommand<AddressView> {
        public final String housing;

        SetHousingCommand(String housing) {
            super("setHousing", SingleStateStrategy.class);
            this.housing = housing;
        }
        
        public void apply(AddressView mvpView) {
            mvpView.setHousing(housing);
        }
    }
            
    public class SetFlatCommand extends ViewCommand<AddressView> {
        public final String flat;

        SetFlatCommand(String flat) {
            super("setFlat", SingleStateStrategy.class);
            this.flat = flat;
        }
        
        public void apply(AddressView mvpView) {
            mvpView.setFlat(flat);
        }
    }
            
    public class OnStartLoadingCommand extends ViewCommand<AddressView> {
        OnStartLoadingCommand() {
            super("onStartLoading", SingleStateStrategy.class);
        }
        
        public void apply(AddressView mvpView) {
            mvpView.onStartLoading();
        }
    }
            
    public class OnStopLoadingCommand extends ViewCommand<AddressView> {
        OnStopLoadingCommand() {
            super("onStopLoading", SingleStateStrategy.class);
        }
        
        public void apply(AddressView mvpView) {
            mvpView.onStopLoading();
        }
    }
            
    public class OnErrorCommand extends ViewCommand<AddressView> {
        public final String message;

        OnErrorCommand(String message) {
            super("onError", SingleStateStrategy.class);
            this.message = message;
        }
        
        public void apply(AddressView mvpView) {
            mvpView.onError(message);
        }
    }
            
}
