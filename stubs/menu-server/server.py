#!/usr/bin/env python3
"""Stand-in for the menu backend, which cannot be reached here.

Serves the data of menu.json by endpoint, and the files of images/ for the image URLs in it, to
an app whose JVM uses this server as its HTTP proxy (http.proxyHost/http.proxyPort): every
request arrives with an absolute URI and is answered by its path alone. Anything else is 404.

Usage: python3 server.py [PORT]   (listens on 127.0.0.1, PORT 18321 by default)
"""
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))

with open(os.path.join(HERE, 'menu.json'), encoding='utf-8') as f:
    MENU = json.load(f)

ENDPOINTS = {
    '/json/get_banners/': lambda: MENU['banners'],
    '/json/get_default_items/': lambda: MENU['default_items'],
    '/json/get_default_vars/': lambda: MENU['default_vars'],
    '/json/get_products/food/': lambda: [p for p in MENU['products'] if p['item_type'] == 'food'],
    '/json/get_products/drink/': lambda: [p for p in MENU['products'] if p['item_type'] == 'drink'],
    '/srb/json/get_services/': lambda: MENU['services'],
    '/tower/json/get_pages/': lambda: MENU['pages'],
    '/tower/json/get_product_categories/': lambda: MENU['product_categories'],
    '/tower/json/get_products/': lambda: MENU['products'],
}


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        path = urlsplit(self.path).path
        if path in ENDPOINTS:
            self.reply(200, 'application/json', json.dumps(ENDPOINTS[path]()).encode('utf-8'))
            return
        name = path[len('/images/'):] if path.startswith('/images/') else ''
        image = os.path.join(HERE, 'images', name)
        if name and '/' not in name and os.path.isfile(image):
            with open(image, 'rb') as f:
                self.reply(200, 'image/png', f.read())
            return
        self.reply(404, 'text/plain', b'not found')

    def reply(self, status, content_type, body):
        self.send_response(status)
        self.send_header('Content-Type', content_type)
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def log_message(self, format, *args):
        pass


if __name__ == '__main__':
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 18321
    ThreadingHTTPServer(('127.0.0.1', port), Handler).serve_forever()
