/*
 * Builds view models around one AuthRepository. For LoginViewModel, it wires in an AppInitUseCase
 * and a GetLoggedInUserUseCase, both built over that same repository. Any other class leads to
 * i0_2.a with a message naming the class, and then null is returned.
 */
package app.auth2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import data.AuthRepository;
import usecase.AppInitUseCase;
import usecase.GetLoggedInUserUseCase;
import y7.i0_2;

public final class AuthViewModelFactory implements ViewModelProvider.Factory {
    public static final int STABILITY;
    public final AuthRepository repository;

    static {
        STABILITY = 8;
    }

    public AuthViewModelFactory(AuthRepository repository) {
        this.repository = repository;
    }

    @Override
    public ViewModel create(Class modelClass) {
        // isAssignableFrom matches LoginViewModel and any class it can be assigned to, not only
        // that exact class.
        if (modelClass.isAssignableFrom(LoginViewModel.class)) {
            return new LoginViewModel(repository, new AppInitUseCase(repository),
                    new GetLoggedInUserUseCase(repository));
        }
        i0_2.a("Unknown ViewModel class: ".concat(modelClass.getName()));
        return null;
    }

    @Override
    public ViewModel create(Class modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
        // The b and c overloads defer to the interface's default implementations.
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }

    @Override
    public ViewModel create(kotlin.reflect.KClass kClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
        return ViewModelProvider.Factory.super.create(kClass, extras);
    }
}
