// Library code, left out of the build: the branches of this R8 lambda group that belong to libraries, not the
// app (case 1, a kotlin-stdlib lambda on an unnamed class; case 4 and its two-argument constructor, a completion
// handler that completes a presenter with null on failure; case 13, kotlin AbstractCollection.toString's element
// lambda). Their classes aren't public API and nothing in the app creates these kinds.
import E4.f_2;
import app.presenter.RetryPresenter;
import app.presenter.RetryRequest;

            case 1:
                return ((f_2) obj2).d((Integer) obj);
            case 4:
                RetryPresenter retryPresenter = (RetryPresenter) obj2;
                // The failure is not inspected. The presenter is completed with null whatever went
                // wrong.
                Throwable th = (Throwable) obj;
                retryPresenter.complete(null);
                return unit;
            case 13:
                // When an element is the collection itself, a placeholder is returned, so building
                // the collection's text does not recurse into itself forever.
                return obj == ((k4.a_2) obj2) ? "(this Collection)" : String.valueOf(obj);

    /**
     * Always builds the kind-4 callback on the given presenter. The request argument is not kept.
     */
    public CallbackDispatcher(RetryPresenter retryPresenter, RetryRequest request) {
        this.kind = 4;
        this.target = retryPresenter;
    }
