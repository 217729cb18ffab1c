package app.sync

import reflect.TypeReference

class StringListTypeRef : TypeReference<ArrayList<String>>()
