package unnamed;

import status.urdu.com.urdustatus.adapter.adapter_SearchPoetry;

/** ActivitySearch's results adapter: the same as adapter_SearchPoetry. */
public final class SearchAdapter extends adapter_SearchPoetry {
}
