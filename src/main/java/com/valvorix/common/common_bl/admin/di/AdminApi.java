/*
 * Lists the five admin objects other modules can obtain. DaggerAdminComponent implements each
 * getter by building a new repository and passing it to one AdminModule provide method.
 */
package com.valvorix.common.common_bl.admin.di;

import com.valvorix.common.common_bl.admin.domain.AddReactionsToContentInteractor;
import com.valvorix.common.common_bl.admin.domain.AdminChecker;
import com.valvorix.common.common_bl.admin.domain.DeleteUserPostInteractor;
import com.valvorix.common.common_bl.admin.domain.PermanentlyBanUserInteractor;
import com.valvorix.common.common_bl.admin.domain.TemporaryBanUserInteractor;

/**
 * What the admin component hands out to the rest of the app.
 */
public interface AdminApi {
    /**
     * Comes from the module's provideContentInteractor.
     */
    AdminChecker getAdminChecker();

    DeleteUserPostInteractor getDeleteUserPostInteractor();

    PermanentlyBanUserInteractor getPermanentlyBanUserInteractor();

    TemporaryBanUserInteractor getTemporaryBanUserInteractor();

    AddReactionsToContentInteractor getAddReactionsToContentInteractor();
}
